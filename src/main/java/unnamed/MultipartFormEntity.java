package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.GZIPOutputStream;

import org.apache.http.entity.AbstractHttpEntity;

/**
 * multipart/form-data body: text fields, files, data sent as a file, gzip-packed data or files, and blocks of a file.
 */
public class MultipartFormEntity extends AbstractHttpEntity {

	private static final String CRLF = "\r\n";

	private static class Part {
		String name;
		String fileName;
		String contentType;
		String text;
		File file;
		long offset;
		long length = -1;
		boolean zip;
		byte[] data;
	}

	private final Charset charset;
	private final String boundary;
	private final List<Part> parts = new ArrayList<Part>();
	private byte[] body;

	public MultipartFormEntity(Charset charset) {
		this.charset = charset == null ? Charset.forName("UTF-8") : charset;
		StringBuilder sb = new StringBuilder("----YyFormBoundary");
		Random random = new Random();
		for (int i = 0; i < 16; i++) {
			sb.append(Integer.toHexString(random.nextInt(16)));
		}
		boundary = sb.toString();
		setContentType("multipart/form-data; boundary=" + boundary);
	}

	private void add(Part part) {
		parts.add(part);
		body = null;
	}

	public void addText(String name, String value) {
		Part p = new Part();
		p.name = name;
		p.text = value == null ? "" : value;
		add(p);
	}

	public void addFile(String name, String path) {
		Part p = new Part();
		p.name = name;
		p.file = new File(path);
		p.fileName = p.file.getName();
		p.contentType = "application/octet-stream";
		add(p);
	}

	/** value sent as the content of a file part */
	public void addFileData(String name, String value) {
		Part p = new Part();
		p.name = name;
		p.fileName = name;
		p.contentType = "application/octet-stream";
		p.data = value == null ? new byte[0] : value.getBytes(charset);
		add(p);
	}

	public void addZipData(String name, String value) {
		Part p = new Part();
		p.name = name;
		p.fileName = name + ".gz";
		p.contentType = "application/x-gzip";
		p.data = value == null ? new byte[0] : value.getBytes(charset);
		p.zip = true;
		add(p);
	}

	public void addZipFile(String name, String path) {
		Part p = new Part();
		p.name = name;
		p.file = new File(path);
		p.fileName = p.file.getName() + ".gz";
		p.contentType = "application/x-gzip";
		p.zip = true;
		add(p);
	}

	/** length bytes of the file from offset (blockSize, when positive, caps the length) */
	public void addFileBlock(String name, String path, int offset, int length, int blockSize) {
		Part p = new Part();
		p.name = name;
		p.file = new File(path);
		p.fileName = p.file.getName();
		p.contentType = "application/octet-stream";
		p.offset = offset;
		p.length = blockSize > 0 && (length <= 0 || blockSize < length) ? blockSize : length;
		add(p);
	}

	private byte[] content(Part p) throws IOException {
		byte[] raw;
		if (p.data != null) {
			raw = p.data;
		} else if (p.length >= 0) {
			RandomAccessFile f = new RandomAccessFile(p.file, "r");
			try {
				long n = Math.max(0, Math.min(p.length, f.length() - p.offset));
				raw = new byte[(int) n];
				f.seek(p.offset);
				f.readFully(raw);
			} finally {
				f.close();
			}
		} else {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			InputStream in = new FileInputStream(p.file);
			try {
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) != -1) {
					bos.write(buf, 0, n);
				}
			} finally {
				in.close();
			}
			raw = bos.toByteArray();
		}
		if (!p.zip) {
			return raw;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		GZIPOutputStream gz = new GZIPOutputStream(bos);
		gz.write(raw);
		gz.close();
		return bos.toByteArray();
	}

	private synchronized byte[] body() throws IOException {
		if (body == null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			for (Part p : parts) {
				StringBuilder head = new StringBuilder();
				head.append("--").append(boundary).append(CRLF);
				head.append("Content-Disposition: form-data; name=\"").append(p.name).append('"');
				if (p.fileName != null) {
					head.append("; filename=\"").append(p.fileName).append('"');
				}
				head.append(CRLF);
				if (p.contentType != null) {
					head.append("Content-Type: ").append(p.contentType).append(CRLF);
				}
				head.append(CRLF);
				out.write(head.toString().getBytes(charset));
				out.write(p.text != null ? p.text.getBytes(charset) : content(p));
				out.write(CRLF.getBytes(charset));
			}
			out.write(("--" + boundary + "--" + CRLF).getBytes(charset));
			body = out.toByteArray();
		}
		return body;
	}

	@Override
	public boolean isRepeatable() {
		return true;
	}

	@Override
	public long getContentLength() {
		try {
			return body().length;
		} catch (IOException e) {
			Logger2.error(this, "build form", e);
			return -1;
		}
	}

	@Override
	public InputStream getContent() throws IOException {
		return new java.io.ByteArrayInputStream(body());
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		out.write(body());
		out.flush();
	}

	@Override
	public boolean isStreaming() {
		return false;
	}
}
