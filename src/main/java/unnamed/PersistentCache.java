package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A value kept in memory and in a file of a store directory: set() and get() work on the memory copy, commit()
 * writes it. The file's value is read in the background when the cache is made; the listener hears when it is in.
 */
public class PersistentCache<T> {

	public interface Listener {
		void onPersistence(PersistentCache cache);
	}

	private final File file;
	private final Class<?> type;
	private final Listener listener;
	private volatile T value;

	public PersistentCache(Context context, File store, Listener listener, String key, Class<?> type) {
		this.file = new File(store, key);
		this.type = type;
		this.listener = listener;
		new Thread(new Runnable() {
			@Override
			public void run() {
				load();
			}
		}, "PersistentCache-" + key).start();
	}

	public T get() {
		return value;
	}

	public void set(T value) {
		this.value = value;
	}

	public synchronized void commit() {
		T v = value;
		if (!(v instanceof Serializable)) {
			return;
		}
		file.getParentFile().mkdirs();
		ObjectOutputStream out = null;
		try {
			out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
			out.writeObject(v);
		} catch (Exception e) {
			Logger2.error(this, "write %s error: %s", file, e.getMessage());
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private synchronized void load() {
		if (!file.exists()) {
			return;
		}
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)));
			Object o = in.readObject();
			if (type.isInstance(o) && value == null) {
				value = (T) o;
			}
		} catch (Exception e) {
			Logger2.error(this, "read %s error: %s", file, e.getMessage());
			return;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}
		}
		if (listener != null) {
			listener.onPersistence(this);
		}
	}
}
