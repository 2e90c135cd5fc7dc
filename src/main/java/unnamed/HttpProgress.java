/*
 * Snapshot of a download's progress: request tag, URL, expected total bytes and bytes done, with a
 * percentage helper. copy() and clone() give a field-by-field copy.
 */
package unnamed;

public class HttpProgress implements Cloneable {

	public Object tag;
	public String url;

	public long total;
	public long downloadBytes;

	@Override
	public Object clone() {
		return copy();
	}

	public int getPercent() {
		// Returns 0 when total is zero or negative; e.g. 2500 of 10000 bytes gives 25.
		return (int) (downloadBytes >= 0 && total > 0 ? (float) downloadBytes
				/ total * 100 : 0);
	}

	@Override
	public String toString() {
		return "HttpProgress: " + url +
				String.format(", [total = %d, ", total) +
				String.format(", downloadBytes = %d, ", downloadBytes) +
				String.format(", progress = %d]", getPercent());
	}

	public HttpProgress copy() {
		HttpProgress progress = new HttpProgress();
		progress.tag = tag;
		progress.url = url;
		progress.total = total;
		progress.downloadBytes = downloadBytes;
		return progress;
	}
}
