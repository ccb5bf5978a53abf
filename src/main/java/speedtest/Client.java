/*
 * Java proxy for a Go-side client record holding an IP string, an ISP string and a
 * latitude/longitude pair, read and written only through native accessors. Construction either
 * allocates a new record or wraps an existing refnum, and both paths register the proxy with
 * go.Seq. equals, hashCode and toString all use the same four values, so which underlying record a
 * proxy points to plays no part.
 */
package speedtest;

public final class Client implements go.Seq.Proxy {
    static {
        Speedtest.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Returns the refnum of a newly allocated Go record; only the public constructor calls it.
     */
    private static native int __New();
    Client(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    public Client() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    public final native String getIP();
    public final native void setIP(String IP);
    
    public final native String getISP();
    public final native void setISP(String ISP);
    
    public final native double getLatitude();
    public final native void setLatitude(double Latitude);
    
    public final native double getLongitude();
    public final native void setLongitude(double Longitude);
    
    /**
     * Compares in the order IP, ISP, Latitude, Longitude, with strings null-safe and doubles by
     * !=; the first difference ends the check.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Client)) {
            return false;
        }
        Client that = (Client)o;
        String thisIP = this.getIP();
        String thatIP = that.getIP();
        if (thisIP == null) {
            if (thatIP != null) {
                return false;
            }
        } else if (!thisIP.equals(thatIP)) {
            return false;
        }
        String thisISP = this.getISP();
        String thatISP = that.getISP();
        if (thisISP == null) {
            if (thatISP != null) {
                return false;
            }
        } else if (!thisISP.equals(thatISP)) {
            return false;
        }
        if (this.getLatitude() != that.getLatitude()) {
            return false;
        }
        if (this.getLongitude() != that.getLongitude()) {
            return false;
        }
        return true;
        
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getIP(), this.getISP(), this.getLatitude(), this.getLongitude()});
    }
    
    /**
     * Null strings print as the word null, e.g. Client{IP:null,...,Longitude:...,} with a comma
     * before the closing brace.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Client").append("{");
        b.append("IP:").append(this.getIP()).append(",");
        b.append("ISP:").append(this.getISP()).append(",");
        b.append("Latitude:").append(this.getLatitude()).append(",");
        b.append("Longitude:").append(this.getLongitude()).append(",");
        return b.append("}").toString();
    }
}
