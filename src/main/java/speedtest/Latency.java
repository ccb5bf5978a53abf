/*
 * Java proxy for a Go-side record with a single double Length, reached through native accessors.
 * Construction and reference counting follow the go.Seq pattern the other proxies here share.
 */
package speedtest;

public final class Latency implements go.Seq.Proxy {
    static {
        Speedtest.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private static native int __New();
    Latency(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    public Latency() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    public final native double getLength();
    public final native void setLength(double Length);
    
    /**
     * Equal exactly when both Length values compare equal with ==; the refnums are never looked
     * at.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Latency)) {
            return false;
        }
        Latency that = (Latency)o;
        if (this.getLength() != that.getLength()) {
            return false;
        }
        return true;
        
    }
    
    @Override public int hashCode() {
        // Hash of a one-element array holding the boxed Length, which works out to 31 plus
        // Double.hashCode of that value.
        return java.util.Arrays.hashCode(new Object[] {this.getLength()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Latency").append("{");
        b.append("Length:").append(this.getLength()).append(",");
        return b.append("}").toString();
    }
}
