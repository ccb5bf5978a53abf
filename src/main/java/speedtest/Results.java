/*
 * Java proxy for a Go-side results record holding download, upload and latency as doubles, a
 * nested Server proxy and a share string, all behind native accessors. The five to-methods are
 * native calls that take no arguments and return nothing to Java. equals and hashCode reach into
 * the nested Server, whose own value comparison decides that part. Comparing two Results can
 * therefore cross into native code for every Server field as well.
 */
package speedtest;

public final class Results implements go.Seq.Proxy {
    static {
        Speedtest.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public Results() {
        this.refnum = __NewResults();
        go.Seq.trackGoRef(refnum, this);
    }
    
    Results(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    private static native int __NewResults();
    
    /**
     * Returns nothing to Java; whatever it does happens in native code.
     */
    public native void toXml();
    
    public final native double getDownload();
    public final native void setDownload(double download);
    
    public native void toCsv();
    
    public final native double getLatency();
    public final native void setLatency(double latency);
    
    public native void toJson();
    
    /**
     * equals and hashCode both allow this getter to return null.
     */
    public final native Server getServer();
    public final native void setServer(Server server);
    
    public native void toPng();
    
    public final native String getShare();
    public final native void setShare(String share);
    
    public native void toSimple();
    
    public final native double getUpload();
    public final native void setUpload(double upload);
    
    /**
     * Checks the three doubles first, then hands the Server to Server.equals, then compares Share;
     * a null matches only another null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Results)) {
            return false;
        }
        Results that = (Results)o;
        if (this.getDownload() != that.getDownload()) {
            return false;
        }
        if (this.getUpload() != that.getUpload()) {
            return false;
        }
        if (this.getLatency() != that.getLatency()) {
            return false;
        }
        Server thisServer = this.getServer();
        Server thatServer = that.getServer();
        if (thisServer == null) {
            if (thatServer != null) {
                return false;
            }
        } else if (!thisServer.equals(thatServer)) {
            return false;
        }
        String thisShare = this.getShare();
        String thatShare = that.getShare();
        if (thisShare == null) {
            if (thatShare != null) {
                return false;
            }
        } else if (!thisShare.equals(thatShare)) {
            return false;
        }
        return true;
        
    }
    
    /**
     * Includes the nested Server, so this calls Server.hashCode and its eleven native getters; a
     * null Server contributes 0.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getDownload(), this.getUpload(), this.getLatency(), this.getServer(), this.getShare()});
    }
    
    /**
     * Server prints through its own toString, which nests braces, e.g.
     * Results{...,Server:Server{CC:...,},Share:null,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Results").append("{");
        b.append("Download:").append(this.getDownload()).append(",");
        b.append("Upload:").append(this.getUpload()).append(",");
        b.append("Latency:").append(this.getLatency()).append(",");
        b.append("Server:").append(this.getServer()).append(",");
        b.append("Share:").append(this.getShare()).append(",");
        return b.append("}").toString();
    }
}
