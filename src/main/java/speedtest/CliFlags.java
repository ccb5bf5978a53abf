/*
 * Java proxy for a flags record held on the Go side of the go.Seq bridge. Every getter and setter
 * is a native call on that record, so Java keeps nothing but the refnum. equals, hashCode and
 * toString are all built from the same eleven getters, so two proxies over different Go records
 * are equal when all eleven values match.
 */
package speedtest;

public final class CliFlags implements go.Seq.Proxy {
    static {
        Speedtest.touch();
    }
    
    /**
     * Handle of the Go-side record; it is final, so a proxy never switches to another record.
     */
    private final int refnum;
    
    /**
     * Bumps the go.Seq reference count for this handle before returning it, so whoever receives
     * the handle holds a counted reference.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Allocates a new Go-side record through __NewCliFlags and registers this proxy under its
     * refnum.
     */
    public CliFlags() {
        this.refnum = __NewCliFlags();
        go.Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Wraps a refnum that already exists instead of allocating one; being package-private, only
     * code in speedtest can adopt a handle this way.
     */
    CliFlags(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    private static native int __NewCliFlags();
    
    public final native boolean getInteractive();
    public final native void setInteractive(boolean interactive);
    
    public final native boolean getList();
    public final native void setList(boolean list);
    
    public final native boolean getCsv();
    public final native void setCsv(boolean csv);
    
    public final native boolean getSimple();
    public final native void setSimple(boolean simple);
    
    public final native boolean getJson();
    public final native void setJson(boolean json);
    
    public final native long getServer();
    public final native void setServer(long server);
    
    public final native boolean getShare();
    public final native void setShare(boolean share);
    
    public final native String getSource();
    public final native void setSource(String source);
    
    public final native long getTimeout();
    public final native void setTimeout(long timeout);
    
    public final native boolean getVersion();
    public final native void setVersion(boolean version);
    
    public final native boolean getXml();
    public final native void setXml(boolean xml);
    
    /**
     * Compares values field by field and stops at the first mismatch. Each getter is a native call
     * on both records, so one call can make up to twenty-two crossings. Example: two records that
     * differ only in Version pass ten checks and fail the last.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof CliFlags)) {
            return false;
        }
        CliFlags that = (CliFlags)o;
        if (this.getList() != that.getList()) {
            return false;
        }
        if (this.getServer() != that.getServer()) {
            return false;
        }
        if (this.getInteractive() != that.getInteractive()) {
            return false;
        }
        if (this.getJson() != that.getJson()) {
            return false;
        }
        if (this.getXml() != that.getXml()) {
            return false;
        }
        if (this.getCsv() != that.getCsv()) {
            return false;
        }
        if (this.getSimple() != that.getSimple()) {
            return false;
        }
        // Source is the only reference field, so it gets a null-safe comparison: two nulls match,
        // but a null and a non-null string do not.
        String thisSource = this.getSource();
        String thatSource = that.getSource();
        if (thisSource == null) {
            if (thatSource != null) {
                return false;
            }
        } else if (!thisSource.equals(thatSource)) {
            return false;
        }
        if (this.getTimeout() != that.getTimeout()) {
            return false;
        }
        if (this.getShare() != that.getShare()) {
            return false;
        }
        if (this.getVersion() != that.getVersion()) {
            return false;
        }
        return true;
        
    }
    
    @Override public int hashCode() {
        // Hashes the boxed values of the same eleven fields that equals compares, so equal proxies
        // give equal hashes.
        return java.util.Arrays.hashCode(new Object[] {this.getList(), this.getServer(), this.getInteractive(), this.getJson(), this.getXml(), this.getCsv(), this.getSimple(), this.getSource(), this.getTimeout(), this.getShare(), this.getVersion()});
    }
    
    /**
     * Lists fields in equals order and leaves a comma before the brace, e.g.
     * CliFlags{List:false,...,Version:true,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CliFlags").append("{");
        b.append("List:").append(this.getList()).append(",");
        b.append("Server:").append(this.getServer()).append(",");
        b.append("Interactive:").append(this.getInteractive()).append(",");
        b.append("Json:").append(this.getJson()).append(",");
        b.append("Xml:").append(this.getXml()).append(",");
        b.append("Csv:").append(this.getCsv()).append(",");
        b.append("Simple:").append(this.getSimple()).append(",");
        b.append("Source:").append(this.getSource()).append(",");
        b.append("Timeout:").append(this.getTimeout()).append(",");
        b.append("Share:").append(this.getShare()).append(",");
        b.append("Version:").append(this.getVersion()).append(",");
        return b.append("}").toString();
    }
}
