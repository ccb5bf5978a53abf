/*
 * Java proxy for a Go-side server record with country code, country, name, sponsor, host and two
 * URL strings, a long ID, and latitude, longitude and distance. Each field has a native getter and
 * setter, and Java holds only the refnum. equals, hashCode and toString all cover the same eleven
 * fields in one fixed order, which differs from the declaration order. Equality is by value and
 * never by refnum.
 */
package speedtest;

public final class Server implements go.Seq.Proxy {
    static {
        Speedtest.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Native allocator behind the public constructor.
     */
    private static native int __New();
    /**
     * Adopts an existing refnum without allocating a record, then tracks it just as the public
     * constructor does.
     */
    Server(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    public Server() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    public final native String getCC();
    public final native void setCC(String CC);
    
    public final native String getCountry();
    public final native void setCountry(String Country);
    
    public final native double getDistance();
    public final native void setDistance(double Distance);
    
    public final native String getHost();
    public final native void setHost(String Host);
    
    public final native long getID();
    public final native void setID(long ID);
    
    public final native double getLatitude();
    public final native void setLatitude(double Latitude);
    
    public final native double getLongitude();
    public final native void setLongitude(double Longitude);
    
    public final native String getName();
    public final native void setName(String Name);
    
    public final native String getSponsor();
    public final native void setSponsor(String Sponsor);
    
    public final native String getURL();
    public final native void setURL(String _URL);
    
    public final native String getURL2();
    public final native void setURL2(String URL2);
    
    /**
     * Checks run in the order CC, Country, ID, Latitude, Longitude, Name, Sponsor, URL, URL2,
     * Host, Distance, and the first mismatch returns false. Example: two servers identical except
     * for Distance pass all ten earlier checks, twenty native reads, before failing.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Server)) {
            return false;
        }
        Server that = (Server)o;
        // Null-safe string check, repeated for every string field below: null equals only null,
        // otherwise String.equals decides.
        String thisCC = this.getCC();
        String thatCC = that.getCC();
        if (thisCC == null) {
            if (thatCC != null) {
                return false;
            }
        } else if (!thisCC.equals(thatCC)) {
            return false;
        }
        String thisCountry = this.getCountry();
        String thatCountry = that.getCountry();
        if (thisCountry == null) {
            if (thatCountry != null) {
                return false;
            }
        } else if (!thisCountry.equals(thatCountry)) {
            return false;
        }
        if (this.getID() != that.getID()) {
            return false;
        }
        if (this.getLatitude() != that.getLatitude()) {
            return false;
        }
        if (this.getLongitude() != that.getLongitude()) {
            return false;
        }
        String thisName = this.getName();
        String thatName = that.getName();
        if (thisName == null) {
            if (thatName != null) {
                return false;
            }
        } else if (!thisName.equals(thatName)) {
            return false;
        }
        String thisSponsor = this.getSponsor();
        String thatSponsor = that.getSponsor();
        if (thisSponsor == null) {
            if (thatSponsor != null) {
                return false;
            }
        } else if (!thisSponsor.equals(thatSponsor)) {
            return false;
        }
        String thisURL = this.getURL();
        String thatURL = that.getURL();
        if (thisURL == null) {
            if (thatURL != null) {
                return false;
            }
        } else if (!thisURL.equals(thatURL)) {
            return false;
        }
        String thisURL2 = this.getURL2();
        String thatURL2 = that.getURL2();
        if (thisURL2 == null) {
            if (thatURL2 != null) {
                return false;
            }
        } else if (!thisURL2.equals(thatURL2)) {
            return false;
        }
        String thisHost = this.getHost();
        String thatHost = that.getHost();
        if (thisHost == null) {
            if (thatHost != null) {
                return false;
            }
        } else if (!thisHost.equals(thatHost)) {
            return false;
        }
        if (this.getDistance() != that.getDistance()) {
            return false;
        }
        return true;
        
    }
    
    /**
     * Hashes the eleven fields in equals order, boxing the numbers to Long or Double first.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getCC(), this.getCountry(), this.getID(), this.getLatitude(), this.getLongitude(), this.getName(), this.getSponsor(), this.getURL(), this.getURL2(), this.getHost(), this.getDistance()});
    }
    
    /**
     * Prints the fields in equals order, with a trailing comma before the closing brace.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Server").append("{");
        b.append("CC:").append(this.getCC()).append(",");
        b.append("Country:").append(this.getCountry()).append(",");
        b.append("ID:").append(this.getID()).append(",");
        b.append("Latitude:").append(this.getLatitude()).append(",");
        b.append("Longitude:").append(this.getLongitude()).append(",");
        b.append("Name:").append(this.getName()).append(",");
        b.append("Sponsor:").append(this.getSponsor()).append(",");
        b.append("URL:").append(this.getURL()).append(",");
        b.append("URL2:").append(this.getURL2()).append(",");
        b.append("Host:").append(this.getHost()).append(",");
        b.append("Distance:").append(this.getDistance()).append(",");
        return b.append("}").toString();
    }
}
