package com.duowan.mobile.media;

import android.util.Log;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAKeyGenParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class ProtoRSAMedia {
    private static final String TAG = "ProtoRSAMedia";
    private boolean mKeyIsValid = false;
    private RSAPublicKey mRSAPublickey = null;
    private RSAPrivateKey mRSAPrivatekey = null;
    private Cipher mDecryptCipher = null;

    public ProtoRSAMedia() {
    	this.mKeyIsValid = false;

        KeyPairGenerator keyGen;
		try {
			keyGen = KeyPairGenerator.getInstance("RSA");
	        RSAKeyGenParameterSpec spec = new RSAKeyGenParameterSpec(512, RSAKeyGenParameterSpec.F4);
	        keyGen.initialize(spec);
	        KeyPair keyPair = keyGen.generateKeyPair();

	        mRSAPublickey = (RSAPublicKey) keyPair.getPublic();
	        mRSAPrivatekey = (RSAPrivateKey) keyPair.getPrivate();

	        mDecryptCipher = Cipher.getInstance("RSA/None/PKCS1Padding");
	        mDecryptCipher.init(Cipher.DECRYPT_MODE, mRSAPrivatekey);

	        mKeyIsValid = true;
		} catch (NoSuchAlgorithmException e) {
			Log.e(TAG, e.getMessage());
		} catch (InvalidAlgorithmParameterException e) {
			Log.e(TAG, e.getMessage());
		} catch (NoSuchPaddingException e) {
			Log.e(TAG, e.getMessage());
		} catch (InvalidKeyException e) {
			Log.e(TAG, e.getMessage());
		}
    }

    public boolean keyIsValid() {
    	return this.mKeyIsValid;
    }

    public RSAPublicKey getPublicKey() {
    	return (mKeyIsValid ? mRSAPublickey : null);
    }

    public byte[] getN() {
    	return (mKeyIsValid ? mRSAPublickey.getModulus().toByteArray() : null);
	}
    public byte[] getE() {
    	return (mKeyIsValid ? mRSAPublickey.getPublicExponent().toByteArray() : null);
	}

    public int getLengthOfN() {
    	return (mKeyIsValid ? mRSAPublickey.getModulus().toByteArray().length : 0);
    }
    public int getLengthOfE() {
    	return (mKeyIsValid ? mRSAPublickey.getPublicExponent().toByteArray().length : 0);
    }

    public synchronized byte[] decryptData(byte[] in) {
    	byte[] out = null;
    	if (mKeyIsValid) {
    		try {
    			out = mDecryptCipher.doFinal(in);
    		} catch (IllegalBlockSizeException e) {
    			Log.e(TAG, e.getMessage());
    		} catch (BadPaddingException e) {
    			Log.e(TAG, e.getMessage());
    		}
    	}
    	return out;
	}
}
