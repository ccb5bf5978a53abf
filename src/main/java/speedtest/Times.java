/*
 * Java proxy for a Go-side record of six long values, one, two and three each for download and for
 * upload, reached through native getters and setters. The getters are declared alphabetically, but
 * equals, hashCode and toString walk the fields as DownloadOne, DownloadTwo, DownloadThree, then
 * the three upload values. All three methods use the same six values.
 */
package speedtest;

public final class Times implements go.Seq.Proxy {
    static {
        Speedtest.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Native allocator used by the public constructor below.
     */
    private static native int __New();
    Times(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    public Times() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    public final native long getDownloadOne();
    public final native void setDownloadOne(long DownloadOne);
    
    public final native long getDownloadThree();
    public final native void setDownloadThree(long DownloadThree);
    
    public final native long getDownloadTwo();
    public final native void setDownloadTwo(long DownloadTwo);
    
    public final native long getUploadOne();
    public final native void setUploadOne(long UploadOne);
    
    public final native long getUploadThree();
    public final native void setUploadThree(long UploadThree);
    
    public final native long getUploadTwo();
    public final native void setUploadTwo(long UploadTwo);
    
    /**
     * Compares the six longs exactly and stops at the first difference; refnums are never
     * compared, so distinct Go records with equal values are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Times)) {
            return false;
        }
        Times that = (Times)o;
        if (this.getDownloadOne() != that.getDownloadOne()) {
            return false;
        }
        if (this.getDownloadTwo() != that.getDownloadTwo()) {
            return false;
        }
        if (this.getDownloadThree() != that.getDownloadThree()) {
            return false;
        }
        if (this.getUploadOne() != that.getUploadOne()) {
            return false;
        }
        if (this.getUploadTwo() != that.getUploadTwo()) {
            return false;
        }
        if (this.getUploadThree() != that.getUploadThree()) {
            return false;
        }
        return true;
        
    }
    
    @Override public int hashCode() {
        // Boxes the longs to Long, so the result is Arrays.hashCode over six Long values in equals
        // order.
        return java.util.Arrays.hashCode(new Object[] {this.getDownloadOne(), this.getDownloadTwo(), this.getDownloadThree(), this.getUploadOne(), this.getUploadTwo(), this.getUploadThree()});
    }
    
    /**
     * Example: with all six values 0 the output is
     * Times{DownloadOne:0,DownloadTwo:0,DownloadThree:0,UploadOne:0,UploadTwo:0,UploadThree:0,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Times").append("{");
        b.append("DownloadOne:").append(this.getDownloadOne()).append(",");
        b.append("DownloadTwo:").append(this.getDownloadTwo()).append(",");
        b.append("DownloadThree:").append(this.getDownloadThree()).append(",");
        b.append("UploadOne:").append(this.getUploadOne()).append(",");
        b.append("UploadTwo:").append(this.getUploadTwo()).append(",");
        b.append("UploadThree:").append(this.getUploadThree()).append(",");
        return b.append("}").toString();
    }
}
