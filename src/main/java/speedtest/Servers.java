/*
 * Java proxy for a Go-side server collection whose contents Java cannot read; it offers native
 * operations that set distances, sort and test latency.
 */
package speedtest;

public final class Servers implements go.Seq.Proxy {
    static {
        Speedtest.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private static native int __New();
    Servers(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    public Servers() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    public native Server testLatency();
    
    /**
     * Takes longitude before latitude; since both are doubles, passing them swapped raises no
     * error.
     */
    public native void setDistances(double lon, double lat);
    
    public native void sortServersByDistance();
    
    public native void sortServersByLatency();
    
    /**
     * No fields are visible here, so any two Servers proxies are equal and hashCode is always 1.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Servers)) {
            return false;
        }
        Servers that = (Servers)o;
        
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Servers").append("{");
        return b.append("}").toString();
    }
}
