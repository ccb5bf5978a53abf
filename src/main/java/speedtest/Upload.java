/*
 * Wraps a native object identified by an integer reference number registered with go.Seq. Length
 * and packet length are read and written only through native calls, and equality, hashing and the
 * text form query both on each call.
 */
package speedtest;

public final class Upload implements go.Seq.Proxy {
	static {
		// Calling a static method of Speedtest forces that class to initialise before any Upload
		// is built.
		Speedtest.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Adopts an existing reference number instead of creating a new native object.
	 */
	Upload(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

	private static native int __New();

	public Upload() {
		this.refnum = __New();
		go.Seq.trackGoRef(refnum, this);
	}

	public final native double getLength();
	public final native long getPacketLength();
	public final native void setLength(double v);
	public final native void setPacketLength(long v);

	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Upload)) {
			return false;
		}
		Upload that = (Upload)o;
		// Compared as doubles with ==, so two NaN lengths count as unequal.
		if (!(getLength() == that.getLength()))
			return false;
		if (!(getPacketLength() == that.getPacketLength()))
			return false;
		return true;
	}

	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getLength(), getPacketLength()});
	}

	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Upload").append("{");
		b.append("Length:").append(getLength()).append(",");
		b.append("PacketLength:").append(getPacketLength()).append(",");
		b.append("}");
		return b.toString();
	}
}
