/*
 * Java proxy for a Go-side configuration record that exposes no fields to Java, so its refnum is
 * all the Java side holds.
 */
package speedtest;

public final class Configuration implements go.Seq.Proxy {
    static {
        Speedtest.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private static native int __New();
    Configuration(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    public Configuration() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    /**
     * With no fields to compare, any two Configuration proxies are equal, whatever records they
     * refer to.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Configuration)) {
            return false;
        }
        Configuration that = (Configuration)o;
        
        return true;
    }
    
    @Override public int hashCode() {
        // Hash of an empty array, which is always 1 and so stays consistent with every instance
        // being equal.
        return java.util.Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Configuration").append("{");
        return b.append("}").toString();
    }
}
