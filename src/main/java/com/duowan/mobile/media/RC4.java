package com.duowan.mobile.media;

public class RC4 {
	private byte[] engineState = null;
	private int x = 0;
	private int y = 0;
	private byte[] workingKey = null;
	private static final int STATE_LENGTH = 256;
	
	/**
	 * Creates an RC4 cipher from the given key
	 * @param key byte key
	 */
	public RC4(byte[] key) {
		setKey(key);
	}
	
	/**
	 * set a new RC4 key; null or empty keys are ignored
	 * @param key byte[]-Key
	 */
	public void setKey(byte[] key) {
		if (key == null || key.length == 0) {
			return;
		}

		workingKey = new byte[key.length];
		System.arraycopy(key, 0, workingKey, 0, key.length);
		
		x = 0;
		y = 0;
		
		if (engineState == null) {
			engineState = new byte[STATE_LENGTH];
		}
		
		// reset the state of the engine
		for (int i = 0; i < STATE_LENGTH; i++) {
			engineState[i] = (byte) i;
		}
		
		int i1 = 0;
		int i2 = 0;
		
		for (int i = 0; i < STATE_LENGTH; i++) {
			i2 = ((key[i1] & 0xff) + engineState[i] + i2) & 0xff;
			byte tmp = engineState[i];
			engineState[i] = engineState[i2];
			engineState[i2] = tmp;
			
			i1 = (i1 + 1) % key.length;
		}
	}
	
	/**
	 * rc4 - algorithm for encrypt/decrypt
	 * @param data data will be encrypted (encrypt-algorithm)
	 */
	public void doFinal(byte[] data) {
		doFinal(data, 0, data.length);
	}
	
	/**
	 * RC4 - algorithm for encrypt/decrypt
	 * @param data data byte array that will be encrypted (encrypt-algorithm) 
	 * @param offs offset
	 * @param len length 
	 */
	public void doFinal(byte[] data, int offs, int len) {
		for (int i = offs; i < offs + len; i++) {
			x = (x + 1) & 0xff;
			y = (engineState[x] + y) & 0xff;

			// swap
			byte tmp = engineState[x];
			engineState[x] = engineState[y];
			engineState[y] = tmp;

			// xor
			data[i] ^= engineState[(engineState[x] + engineState[y]) & 0xff];
		}
	}
	
	/**
	 * reset the cipher state using the stored key
	 */
	public void reset() {
		setKey(workingKey);
	}
}
