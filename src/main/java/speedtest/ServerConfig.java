/*
 * Java proxy for a Go-side record with two string fields, IgnoreIDs and ThreadCount, reached
 * through native accessors. Both stay plain strings on the Java side, so nothing here parses or
 * validates what they contain. Equality, hashing and text output use only these two values.
 */
package speedtest;

public final class ServerConfig implements go.Seq.Proxy {
    static {
        Speedtest.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private static native int __New();
    ServerConfig(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    public ServerConfig() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    public final native String getIgnoreIDs();
    public final native void setIgnoreIDs(String IgnoreIDs);
    
    public final native String getThreadCount();
    public final native void setThreadCount(String ThreadCount);
    
    /**
     * Compares both strings null-safely, IgnoreIDs first; a null ThreadCount, for example, matches
     * only another null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ServerConfig)) {
            return false;
        }
        ServerConfig that = (ServerConfig)o;
        String thisIgnoreIDs = this.getIgnoreIDs();
        String thatIgnoreIDs = that.getIgnoreIDs();
        if (thisIgnoreIDs == null) {
            if (thatIgnoreIDs != null) {
                return false;
            }
        } else if (!thisIgnoreIDs.equals(thatIgnoreIDs)) {
            return false;
        }
        String thisThreadCount = this.getThreadCount();
        String thatThreadCount = that.getThreadCount();
        if (thisThreadCount == null) {
            if (thatThreadCount != null) {
                return false;
            }
        } else if (!thisThreadCount.equals(thatThreadCount)) {
            return false;
        }
        return true;
        
    }
    
    @Override public int hashCode() {
        // Arrays.hashCode counts a null as 0, so a proxy with both fields null hashes to 31*31 =
        // 961.
        return java.util.Arrays.hashCode(new Object[] {this.getIgnoreIDs(), this.getThreadCount()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ServerConfig").append("{");
        b.append("IgnoreIDs:").append(this.getIgnoreIDs()).append(",");
        b.append("ThreadCount:").append(this.getThreadCount()).append(",");
        return b.append("}").toString();
    }
}
