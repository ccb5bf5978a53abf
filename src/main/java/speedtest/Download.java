/*
 * Java proxy for a Go-side record with a double Length and a long PacketLength, both reached
 * through native accessors. Equality, hashing and text output use those two values.
 */
package speedtest;

public final class Download implements go.Seq.Proxy {
    static {
        Speedtest.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Native allocator used by the public constructor; the package-private constructor takes an
     * existing refnum instead.
     */
    private static native int __New();
    Download(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    public Download() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    public final native double getLength();
    public final native void setLength(double Length);
    
    public final native long getPacketLength();
    public final native void setPacketLength(long PacketLength);
    
    /**
     * Compares values, not refnums: two Download proxies over separate Go records are equal when
     * Length and PacketLength both match.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Download)) {
            return false;
        }
        Download that = (Download)o;
        if (this.getLength() != that.getLength()) {
            return false;
        }
        if (this.getPacketLength() != that.getPacketLength()) {
            return false;
        }
        return true;
        
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getLength(), this.getPacketLength()});
    }
    
    /**
     * Example output for Length 1.5 and PacketLength 4: Download{Length:1.5,PacketLength:4,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Download").append("{");
        b.append("Length:").append(this.getLength()).append(",");
        b.append("PacketLength:").append(this.getPacketLength()).append(",");
        return b.append("}").toString();
    }
}
