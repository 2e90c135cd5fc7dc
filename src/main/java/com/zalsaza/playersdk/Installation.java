/*
 * Returns one identifier per process and caches it in a static field. It uses the telephony device
 * id when there is one, and otherwise a random UUID stored in a file under the app's files
 * directory, so the id stays the same across runs. The method is synchronized, so concurrent first
 * calls resolve the id only once.
 */
package com.zalsaza.playersdk;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class Installation {
	private static String sID = null;  
	private static final String INSTALLATION = "INSTALLATION";

	public synchronized static String id(Context context) {
		if (sID == null) {  
			// "phone" is the value of Context.TELEPHONY_SERVICE; a null device id sends the lookup
			// to the file fallback.
			sID = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();

			if(sID == null)
			{
				File installation = new File(context.getFilesDir(), INSTALLATION);  
				try {  
					if (!installation.exists())  
						writeInstallationFile(installation);  
					sID = readInstallationFile(installation);  
				} catch (Exception e) {  
					// I/O failures are rethrown unchecked, so a caller gets an exception rather
					// than a null id.
					throw new RuntimeException(e);  
				}  
			}
		}  
		return sID;  
	}

	private static String readInstallationFile(File installation) throws IOException {  
		RandomAccessFile f = new RandomAccessFile(installation, "r");  
		byte[] bytes = new byte[(int) f.length()];  
		f.readFully(bytes);  
		f.close();  
		// Decodes with the platform default charset, the same one getBytes uses when the file is
		// written.
		return new String(bytes);  
	}  

	private static void writeInstallationFile(File installation) throws IOException {  
		FileOutputStream out = new FileOutputStream(installation);  
		String id = UUID.randomUUID().toString();  
		out.write(id.getBytes());  
		out.close();  
	}  
}
