// Stand-in for the gomobile runtime (go.Seq): the members the speedtest proxies call. There is no Go
// side here and no native library is loaded, so the reference counting has nothing to track.
package go;

public class Seq {
    /**
     * A Java object standing for a Go value by its reference number.
     */
    public interface Proxy {
        int incRefnum();
    }

    public static void incGoRef(int refnum, Proxy obj) {
    }

    public static void trackGoRef(int refnum, Proxy obj) {
    }
}
