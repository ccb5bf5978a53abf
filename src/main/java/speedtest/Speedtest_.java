/*
 * Java proxy for the top-level Go-side record that bundles a Configuration, a Servers collection,
 * a CliFlags set and a Results record, each exposed as a proxy through native getters and setters.
 * Besides the plain getters, getConfiguration2 and getServers2 are non-final native calls that
 * declare Exception. equals, hashCode and toString delegate to the nested proxies, so both their
 * cost and their result depend on those classes.
 */
package speedtest;

public final class Speedtest_ implements go.Seq.Proxy {
    static {
        Speedtest.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Allocates a new Go record through __NewSpeedtest and tracks it under that refnum.
     */
    public Speedtest_() {
        this.refnum = __NewSpeedtest();
        go.Seq.trackGoRef(refnum, this);
    }
    
    Speedtest_(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    private static native int __NewSpeedtest();
    
    public final native Configuration getConfiguration();
    public final native void setConfiguration(Configuration configuration);
    
    /**
     * Unlike getConfiguration, this declares Exception, so callers must catch it or pass it on.
     */
    public native Configuration getConfiguration2() throws Exception;
    
    public final native Servers getServers();
    public final native void setServers(Servers servers);
    
    /**
     * Takes a server ID as a long, the same type as Server.getID, and can throw Exception.
     */
    public native Servers getServers2(long serverID) throws Exception;
    
    public final native CliFlags getCliFlags();
    public final native void setCliFlags(CliFlags cliFlags);
    
    public final native Results getResults();
    public final native void setResults(Results results);
    
    /**
     * Configuration.equals and Servers.equals return true for any instance of their class, so
     * those two checks only tell null from non-null; CliFlags and Results are compared field by
     * field.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Speedtest_)) {
            return false;
        }
        Speedtest_ that = (Speedtest_)o;
        Configuration thisConfiguration = this.getConfiguration();
        Configuration thatConfiguration = that.getConfiguration();
        if (thisConfiguration == null) {
            if (thatConfiguration != null) {
                return false;
            }
        } else if (!thisConfiguration.equals(thatConfiguration)) {
            return false;
        }
        Servers thisServers = this.getServers();
        Servers thatServers = that.getServers();
        if (thisServers == null) {
            if (thatServers != null) {
                return false;
            }
        } else if (!thisServers.equals(thatServers)) {
            return false;
        }
        CliFlags thisCliFlags = this.getCliFlags();
        CliFlags thatCliFlags = that.getCliFlags();
        if (thisCliFlags == null) {
            if (thatCliFlags != null) {
                return false;
            }
        } else if (!thisCliFlags.equals(thatCliFlags)) {
            return false;
        }
        Results thisResults = this.getResults();
        Results thatResults = that.getResults();
        if (thisResults == null) {
            if (thatResults != null) {
                return false;
            }
        } else if (!thisResults.equals(thatResults)) {
            return false;
        }
        return true;
        
    }
    
    @Override public int hashCode() {
        // Configuration and Servers each hash to 1 when present and 0 when null, so only CliFlags
        // and Results vary the hash beyond whether those two are present.
        return java.util.Arrays.hashCode(new Object[] {this.getConfiguration(), this.getServers(), this.getCliFlags(), this.getResults()});
    }
    
    /**
     * Nested toString calls yield output such as
     * Speedtest_{Configuration:Configuration{},Servers:Servers{},...} when the parts are non-null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Speedtest_").append("{");
        b.append("Configuration:").append(this.getConfiguration()).append(",");
        b.append("Servers:").append(this.getServers()).append(",");
        b.append("CliFlags:").append(this.getCliFlags()).append(",");
        b.append("Results:").append(this.getResults()).append(",");
        return b.append("}").toString();
    }
}
