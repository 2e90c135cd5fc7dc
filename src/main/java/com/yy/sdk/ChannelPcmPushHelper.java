/*
 * Streams audio into the media engine from a single background thread at a fixed pace. The audio
 * comes from up to two raw PCM files, from MP3 data decoded into mPcmDataCache, or from the
 * microphone. The public start methods post to the main thread, set mIsThreadRun and mPushStatus,
 * and launch one of three Runnable tasks. Each task loops while mIsThreadRun holds and pushes one
 * frame per tick. The tasks ask ChannelModel for more MP3 data through posts to the main thread.
 * When a task ends, its finally block clears the shared state and may fire
 * PcmPushCallback.onPushingEnd once.
 */
package com.yy.sdk;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.yy.androidlib.util.logging.Logger;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.MediaEngine;
import unnamed.MediaManager;

/**
 * Pushes PCM file data or decoded MP3 data to the media engine from a worker thread.
 */
public class ChannelPcmPushHelper {
	private static final String TAG = "ChannePcmPushThread";
	
	public static enum EPushStatus {
		EPushStatusNotStart,
		EPushStatusPushing,
		EPushStatusPause,
		EPushStatusLoadPause,
	}
	
	public static enum EPushSourceType {
		EPushSourceMic(0),
		EPushSourceMix(1),
		EPushSourcePcm(2);
		
		EPushSourceType(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return this.value;
		}
		
		/**
		 * Overloads the enum's built-in valueOf(String). Any value other than 0, 1 or 2 falls back
		 * to EPushSourceMic, so this never returns null.
		 */
		public static EPushSourceType valueOf(int value) {
			EPushSourceType sourceType = EPushSourceType.EPushSourceMic;
			switch (value) {
			case 0:
				sourceType = EPushSourceType.EPushSourceMic;
				break;
			case 1:
				sourceType = EPushSourceType.EPushSourceMix;
				break;
			case 2:
				sourceType = EPushSourceType.EPushSourcePcm;
				break;
			default:
				break;
			}
			
			return sourceType;
		}
		
		private int value;
	}
	
	/**
	 * Built on the main looper. Every ChannelModel call in this class is posted here, so those
	 * calls run in the order they were posted.
	 */
	private final static Handler gMainHandler;
	static {
		gMainHandler = new Handler(Looper.getMainLooper());
	}
	
	private final int mHeaderBytes = 8;
	private final int mSamplingFrequency = 44100;
	private final byte mChannels = 2;
	private final byte mPrecision = 2;
	/**
	 * 3528 bytes is 20 ms of audio at 44100 Hz with 2 channels and 2 bytes per sample (176400
	 * bytes/s × 0.02). This matches the 20 ms tick of the PCM and MP3 tasks.
	 */
	private final int mReadBytes = 3528;
	/**
	 * This is half of mReadBytes, or 10 ms of the same format. It matches the 10 ms tick of
	 * Mp3MicphonePushingTask.
	 */
	private final int mMp3MicphoneReadBytes = 1764;
	private final static int MaxCacheSize = 200;
	private final static int kMaxPcmFileCount = 2;
	
	String mCurrentMp3FilePath = null;
	private static ChannelPcmPushHelper sPcmPushHelper = null;
	Thread mCurrentThread = null;
	ArrayList<byte[]> mPcmDataCache = new ArrayList<byte[]>();
	             
	private float mVolumeFactor = 1.0f;
	
	ArrayList<String> mPcmFilePaths = new ArrayList<String>();
	private ArrayList<DataInputStream> mDataInputStreams = new ArrayList<DataInputStream>();
	
	boolean mIsThreadRun = false;
	/**
	 * Only the start methods and stopPushing write NotStart or Pushing here. A task that ends by
	 * itself leaves the value unchanged.
	 */
	EPushStatus mPushStatus = EPushStatus.EPushStatusNotStart;
	
	private final ScheduledExecutorService mWorker = Executors.newSingleThreadScheduledExecutor(); 
	
	private float mMediaPlayerVolume = 1.0f;
	MediaPlayer mMediaPlayer = null;
	
	boolean mHaveCompleteDownload = false;
	private Object mLock = new Object();
	EPushSourceType mPushSourceType = EPushSourceType.EPushSourceMix;
	/**
	 * Gates updateMp3FileProcess so that only one posted update is pending at a time. Calls made
	 * while one is pending are dropped, not queued.
	 */
	boolean mUpdatePathReady = true;
	boolean mIsPushFinish = false;
	
	/**
	 * The instance is created lazily on first call, with no locking.
	 */
	public static ChannelPcmPushHelper instance() {
		if (null == sPcmPushHelper) {
			sPcmPushHelper = new ChannelPcmPushHelper();
		}
		return sPcmPushHelper;
	}
	
	public ChannelPcmPushHelper() { }
	
	/**
	 * Calls are ignored while a task runs. Otherwise the list is replaced by at most the first
	 * kMaxPcmFileCount (2) entries of the argument.
	 */
	public void pushPcmFilePaths(ArrayList<String> pcmFilePaths) {
		if (!mIsThreadRun) {
			mPcmFilePaths.clear();
			for (int i  = 0; i < pcmFilePaths.size() && mPcmFilePaths.size() < kMaxPcmFileCount; i++) {
				String pcmFilePath = pcmFilePaths.get(i);
				mPcmFilePaths.add(pcmFilePath);
			}
		}
	}
	
	public void pushMp3FilePath(final String mp3FilePath) {
		pushMp3FilePath(mp3FilePath, true);
	}
	
	/**
	 * The path is stored only after ChannelModel.setMp3FilePath returns true on the main thread. A
	 * later startPushingMp3 call posts to the same handler, so it runs after this one and sees the
	 * stored path. If a path is already set, the call only logs. That path is cleared by
	 * destroyPcmDataStream after each run.
	 */
	public void pushMp3FilePath(final String mp3FilePath, boolean haveCompleteDownload) {
		if (!mIsThreadRun) {
			if (null != mCurrentMp3FilePath) {
				Logger.error(TAG, "mCurrentMp3FilePath = " + mCurrentMp3FilePath);
			}
			else {
				mHaveCompleteDownload = haveCompleteDownload;
				
				gMainHandler.post(new Runnable() {
				
					@Override
					public void run() {
						boolean ret = ChannelModel.setMp3FilePath(mp3FilePath, 44100L, 2L);
						if (ret) {
		                    mCurrentMp3FilePath = mp3FilePath;
		                }
					}
				});
			}
		}
	}
	
	public void updateMp3FileProcess(final String mp3FilePath) {
		if (mIsThreadRun && mUpdatePathReady) {
			mUpdatePathReady = false;
			
			gMainHandler.post(new Runnable() {
				
				@Override
				public void run() {
					Logger.error(TAG, "------------------result = " + ChannelModel.updateMp3FileProcess(mp3FilePath));
					
					mUpdatePathReady = true;
				}
			});
		}
	}
	
	/**
	 * Every task's finally block calls this, and so does stopPushing. Each run therefore ends with
	 * closed streams, an empty cache, no MP3 path, the download flag cleared and the MediaPlayer
	 * released. A close failure is logged, and the loop still closes the remaining streams.
	 */
	public void destroyPcmDataStream() {
		for (int i = 0; i < mDataInputStreams.size(); i++) {
			DataInputStream dataInputStream = mDataInputStreams.get(i);
			try {
				dataInputStream.close();
			}
			catch (IOException e) {
				Logger.error(TAG, "destroyPcmDataStream ioexception");
				
			}
		}
		mDataInputStreams.clear(); 
		mPcmDataCache.clear();
		mCurrentMp3FilePath = null;
		mHaveCompleteDownload = false;
		
		stopPlayers();
	}
	
	/**
	 * Paths whose file does not exist are skipped. The stream count can therefore be lower than
	 * mPcmFilePaths.size(), or zero.
	 */
	private void openPcmInputStreams() {
		for (int i = 0; i < mPcmFilePaths.size(); i++) {
			String pcmFilePath = mPcmFilePaths.get(i);
			File pcmFile = new File(pcmFilePath);
			if (pcmFile.exists()) {
				try {
					FileInputStream inputStream = new FileInputStream(pcmFile);
					DataInputStream dataInputStream = new DataInputStream(inputStream);
					mDataInputStreams.add(dataInputStream);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public interface PcmPushCallback {
		void onPushingEnd();
		void onWaitForDownloadPause();
		void onResumeDownloadPushing();
	}
	
	PcmPushCallback mPushCallback = null;
	public void setPushCallback(PcmPushCallback callback) {
		mPushCallback = callback;
	}
	 
	/**
	 * Does nothing if a task runs, if no paths are set, or while ChannelModel reports the mic
	 * open. After the thread starts, the engine is told to go live with 2 channels at 44100 Hz.
	 */
	public void startPushingPcm() {
		gMainHandler.post(new Runnable() {
			public void run() 
			{
				if (!mIsThreadRun) {
					if (mPcmFilePaths.size() == 0) {
						Logger.error(TAG, "pcm file paths is empty!");
					}
					else if (!ChannelModel.isMicOpened()) {
						mIsThreadRun = true;
						mPushStatus = EPushStatus.EPushStatusPushing;
						
						Runnable pcmPushingTask = new PcmPushingTask();
						Thread pcmPushingThread = new Thread(pcmPushingTask, "pcmPushing");
						pcmPushingThread.start();
						
						mCurrentThread = pcmPushingThread;
						MediaEngine engine = (MediaEngine)MediaManager.getInstance().getMediaEngine();
						engine.startEncodedAudioLive(2, 44100);
					}
				}
			}
		});
	}
	
	class PcmPushingTask implements Runnable {
		public void run() {
			mIsPushFinish = false;
			try {
				openPcmInputStreams();
				
				// If no file could be opened, the task returns here with mIsPushFinish still
				// false, so onPushingEnd is not fired.
				final int streamChannels = mDataInputStreams.size();
				if (streamChannels == 0) {
					mIsThreadRun = false;
					return;
				}
				
				byte[] headerBuffer = buildAudioHeader(streamChannels);
				// Layout: first all the headers, then each stream's 3528 data bytes. For two
				// streams, headers fill bytes 0–15, stream 0 starts at 16 and stream 1 at 3544,
				// for 7072 bytes in all.
				byte[] pcmBuffer = new byte[streamChannels * mReadBytes + streamChannels * mHeaderBytes];
				byte[] sourceBuffer = new byte[mReadBytes];
				
				long lastTime = System.currentTimeMillis();
				MediaEngine engine = (MediaEngine)MediaManager.getInstance().getMediaEngine();
				while (mIsThreadRun) {
					long curTime = System.currentTimeMillis();
					// lastTime advances exactly 20 ms per frame, not to the current time. If the
					// loop falls behind, it sends frames back to back until it catches up.
					if (curTime - lastTime < 20) {
							Thread.sleep(10);
							continue ;
					}
					// While paused, lastTime keeps advancing without pushing. On resume, the loop
					// does not send a burst of the missed frames.
					if (mPushStatus == EPushStatus.EPushStatusPause) {
						lastTime += 20;
						continue ;
					}
					
					System.arraycopy(headerBuffer, 0, pcmBuffer, 0, streamChannels * mHeaderBytes);
					int finishChannels = 0;
					for (int i = 0; i < streamChannels; i++) {
						DataInputStream stream = mDataInputStreams.get(i);
						int resultCount = stream.read(sourceBuffer, 0, mReadBytes);
						// Zero-fills the unread tail of a short read. A return of -1 is treated as
						// 0, so an ended stream contributes 3528 bytes of silence while other
						// streams keep going.
						Arrays.fill(sourceBuffer, Math.max(resultCount, 0), mReadBytes, (byte) 0);
						if (resultCount <= 0) {
							// mIsPushFinish is set as soon as any stream ends, but the loop only
							// stops once every stream has ended.
							mIsPushFinish = true;
							finishChannels += 1;
						}
						System.arraycopy(sourceBuffer, 0, pcmBuffer, i * mReadBytes + streamChannels * mHeaderBytes, mReadBytes);
					}
					
					if (finishChannels == mDataInputStreams.size()) {//all push finish
						break;
					}
					
					engine.pushPcmAudioData(pcmBuffer, streamChannels, engine.getTickCount(), 0);
					
					lastTime += 20;
					Thread.sleep(10);
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
			catch(InterruptedException e) {
				e.printStackTrace();
			}
			finally {
				mIsThreadRun = false;
				destroyPcmDataStream();
				//do call back end 
				if(mIsPushFinish&&mPushCallback!=null){
					mPushCallback.onPushingEnd();
					mPushCallback = null;
				}
				mIsPushFinish = false;
				
			}
		}
	}
	
	class Mp3PushingTask implements Runnable {
		public void run() {
			mIsPushFinish = false;
			try {
				byte[] headerBuffer = buildAudioHeader(1);
				byte[] pcmBuffer = new byte[mReadBytes + mHeaderBytes];
				
				long lastTime = System.currentTimeMillis();
				MediaEngine engine = (MediaEngine)MediaManager.getInstance().getMediaEngine();
				while (mIsThreadRun) {
					long curTime = System.currentTimeMillis();
					if (curTime - lastTime < 20) {
							Thread.sleep(10);
							continue ;
					}
					if (mPushStatus == EPushStatus.EPushStatusPause) {
						lastTime += 20;
						continue;
					}
					
					//for save memomy, load 200 frame every time
					if (!mIsPushFinish&&mPcmDataCache.size()<MaxCacheSize) {
						gMainHandler.post(new Runnable() {
							@Override
							public void run() {
								if (mPcmDataCache.size()<MaxCacheSize
										&& ChannelModel.loadMp3FileToBuffer(MaxCacheSize - mPcmDataCache.size()) ==0) {
									mHaveCompleteDownload = ChannelModel.haveComleteDownLoad();
								}
								else{
									mIsPushFinish = true;
								}
							}
						});
					}
					
					System.arraycopy(headerBuffer, 0, pcmBuffer, 0, mHeaderBytes);
					
					int streamChannels = 1;
					for (int i = 0; i < streamChannels; i++) {
						if (mPcmDataCache.size() > 0) {
							// Each cache entry must hold at least mReadBytes bytes, because
							// exactly that many are copied after the header.
							byte[] buffer = mPcmDataCache.get(0);
							mPcmDataCache.remove(0);
							if (null != buffer) { 
								updateMp3DataByFactor(buffer);
								System.arraycopy(buffer, 0, pcmBuffer, i * mReadBytes + mHeaderBytes, mReadBytes);
							}
						} 
						else if (mIsPushFinish) {
							mIsThreadRun = false;
						}
					}
					engine.pushPcmAudioData(pcmBuffer, streamChannels, engine.getTickCount(), 0);
					
					lastTime += 20;
					Thread.sleep(10);
				}
			}
			catch(InterruptedException e) {
				e.printStackTrace();
			}
			finally {
				mIsThreadRun = false;
				destroyPcmDataStream();
				
				//do call back end 
				if(mIsPushFinish&&mPushCallback!=null){
					mPushCallback.onPushingEnd();
					mPushCallback = null;
				}
				
				mIsPushFinish = false;
			}
		}
	}
	
	/**
	 * Unlike startPushingPcm, this neither checks the mic nor starts live audio on the engine.
	 */
	public void startPushingMp3() {
		gMainHandler.post(new Runnable() {
			public void run() {
				if (!mIsThreadRun) {
					if (null == mCurrentMp3FilePath) {
						Logger.error(TAG, "mp3 file path is empty!");
					}
					else {
						mIsThreadRun = true;
						mPushStatus = EPushStatus.EPushStatusPushing;
						
						Runnable pcmPushingTask = new Mp3PushingTask();
						Thread pcmPushingThread = new Thread(pcmPushingTask, "pcmPushing");
						pcmPushingThread.start();
						
						mCurrentThread = pcmPushingThread;
					}
				}
			}
		});
	}
	
	public void startPushingMp3Micphone() {
		startPushingMp3Micphone(EPushSourceType.EPushSourceMix);
	}
	
	/**
	 * Except in mic-only mode, the same file is also played locally through MediaPlayer while its
	 * decoded data is pushed.
	 */
	public void startPushingMp3Micphone(final EPushSourceType pushSourceType) {
		gMainHandler.post(new Runnable() {
			public void run() {
				if (!mIsThreadRun) {
					if (mCurrentMp3FilePath == null) {
						Logger.error(TAG, "mp3 file path is empty!");
					}
					else {
						mIsThreadRun = true;
						mPushStatus = EPushStatus.EPushStatusPushing;
						
						Runnable pcmPushingTask = new Mp3MicphonePushingTask();
						Thread pcmPushingThread = new Thread(pcmPushingTask, "mp3PushingMirphone");
						pcmPushingThread.start();
						
						mCurrentThread = pcmPushingThread;
						
						mPushSourceType = pushSourceType;
						if (mPushSourceType != EPushSourceType.EPushSourceMic) {
							playMp3WithPath(mCurrentMp3FilePath);
						}
					}
				}
			}
		});
	}
	
	class Mp3MicphonePushingTask implements Runnable {
		public void run() {
			mIsPushFinish = false;
			try {
				long lastTime = System.currentTimeMillis();
				long loadMp3TipTime = System.currentTimeMillis();
				long loadCount = 0;
				MediaEngine engine = (MediaEngine)MediaManager.getInstance().getMediaEngine();
				while (mIsThreadRun) {
					long curTime = System.currentTimeMillis();
					// This loop ticks every 10 ms and pushes one cache entry per tick through
					// PushOuterAudioData instead of pushPcmAudioData.
					if (curTime - lastTime < 10) {
						Thread.sleep(5);
						continue ;
					}
					if (mPushStatus == EPushStatus.EPushStatusPause) {
						lastTime += 10;
						continue;
					}
					// In mic-only mode, each tick pushes null tagged with the mic source. No MP3
					// data is loaded or consumed, though the clock keeps advancing.
					if(mPushSourceType==EPushSourceType.EPushSourceMic){
						lastTime +=10;
						engine.PushOuterAudioData(null, EPushSourceType.EPushSourceMic.getValue(), 44100, 2);
						continue;
					}
					
					// At most every 2000 ms, a load is posted with the current cache size as its
					// argument. A nonzero result marks loading finished.
					if (curTime - loadMp3TipTime > 2000) {
						gMainHandler.post(new Runnable() {
							@Override
							public void run() {
								int ret = ChannelModel.loadMp3FileToBufferByBytes(mPcmDataCache.size());
								if(ret!=0){
									mIsPushFinish = true;
								}
							}
						});
						loadMp3TipTime = curTime;
					}
					// EPushStatusLoadPause is checked only in this task. It skips both loading
					// requests and pushing, while the clock still advances.
					if(mPushStatus == EPushStatus.EPushStatusLoadPause){
						lastTime+=10;
						continue;
					}
					// loadCount counts requested entries that have not yet been consumed. It is
					// capped at 200 and decremented for each entry taken from the cache.
					if(!mIsPushFinish&&loadCount<MaxCacheSize){
						loadCount ++;
						gMainHandler.post(new Runnable() {
							@Override
							public void run() {
								int ret = ChannelModel.loadMp3FileToBufferByBytes(mMp3MicphoneReadBytes);
								if(0 == ret){
									mHaveCompleteDownload = ChannelModel.haveComleteDownLoad();
								}
							}
						});
					}
					
					if (mPcmDataCache.size() > 0) {
						byte[] buffer = mPcmDataCache.get(0);
						mPcmDataCache.remove(0);
						loadCount --;
						// A null entry is skipped without advancing lastTime, so the next entry is
						// tried at once.
						if (null == buffer) {
							continue;
						}
						
						updateMp3DataByFactor(buffer);
						engine.PushOuterAudioData(buffer, mPushSourceType.getValue(), 44100, 2);
						
						// The clock advances only when a buffer is pushed. With an empty cache,
						// the next pass runs without waiting.
						lastTime += 10;
						Thread.sleep(5);
					}
				    else if (mIsPushFinish) {
						mIsThreadRun = false;
					}
				}
			}
			catch(InterruptedException e) {
				e.printStackTrace();
			}
			finally {
				MediaEngine engine = (MediaEngine)MediaManager.getInstance().getMediaEngine();
				// A final null push with the mic source runs even when the loop was interrupted.
				// It leaves the engine on mic input after the MP3 ends.
				engine.PushOuterAudioData(null, EPushSourceType.EPushSourceMic.getValue(), 44100, 2);
				mIsThreadRun = false;
				destroyPcmDataStream();
				
				//do call back end 
				if(mIsPushFinish&&mPushCallback!=null){
					mPushCallback.onPushingEnd();
					mPushCallback = null;
				}
				
				mIsPushFinish = false;
			}
		}
	}
	
	public boolean isPushing() {
		return mIsThreadRun;
	}
	
	public EPushStatus pushStatus() {
		return mPushStatus;
	}
	
	/**
	 * Blocks the calling thread until the task's finally block has run. That block may already
	 * have fired onPushingEnd if the data ran out first. The callback is then cleared, and
	 * ChannelModel's MP3 is paused and muted on the main thread, but only if the pause returns 0.
	 */
	public void stopPushing() {
		if (mIsThreadRun) {
			try {
				mIsThreadRun = false;
				
				if (null != mCurrentThread) {
					mCurrentThread.join();
				}
				
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			mPushCallback = null;
			mPushStatus = EPushStatus.EPushStatusNotStart;
			destroyPcmDataStream();
			gMainHandler.post(new Runnable() {
				public void run() { 
					int result = ChannelModel.pauseMp3File();
					if (0 == result) { 
						ChannelModel.setMp3EarVolume(0);
						ChannelModel.setMp3FileVolume(0, true);
					} 
				}
			});
		}
	}
	
	/**
	 * Pause and resume only change mPushStatus and the local player. The task keeps its thread and
	 * open streams.
	 */
	public void pausePushing() {
		if (mIsThreadRun) {
			mPushStatus = EPushStatus.EPushStatusPause;
			if(null != mMediaPlayer){
				mMediaPlayer.pause();
			}
		}
	}
	
	public void resumePushing() {
		if (mIsThreadRun) {
			mPushStatus = EPushStatus.EPushStatusPushing;
			if(null != mMediaPlayer){
				mMediaPlayer.start();
			}
		}
	}
	
	/**
	 * Switching to mic pauses local playback. Any other type resumes it. The running task reads
	 * mPushSourceType on its next tick.
	 */
	public void updatePushType(EPushSourceType pushType){
		if (mIsThreadRun) {
			if (pushType == EPushSourceType.EPushSourceMic){
				if (null != mMediaPlayer ) {
					mMediaPlayer.pause();
				}
			}
			else {
				if (null != mMediaPlayer ) {
					mMediaPlayer.start();
				}
			}
			mPushSourceType = pushType;
		}
		
	}
	
	public EPushSourceType pushType(){
		return mPushSourceType;
	}
	
	/**
	 * Does nothing if a player already exists. prepare() runs synchronously on the calling thread.
	 * On completion the player is stopped and released. Any setup failure leaves mMediaPlayer
	 * null.
	 */
	public void playMp3WithPath(String mp3FilePath){
		
		if(null == mMediaPlayer){
			boolean success = false;
			mMediaPlayer = new MediaPlayer();
			try {
				mMediaPlayer.setDataSource(mp3FilePath);
				success = true;
			} catch (IOException e) {
				Logger.error(ChannelPcmPushHelper.TAG, "playMp3WithPath error = " + e.toString());
			}
			
			if (!success) {
				mMediaPlayer = null;
				return;
			}
			
			if(null == mMediaPlayer){
				return;
			}
			mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
	
				@Override
				public void onCompletion(MediaPlayer mp) {
					stopPlayers(); 
				}
				
			});
			
			 try {  
				mMediaPlayer.prepare();
				mMediaPlayer.setVolume(mMediaPlayerVolume, mMediaPlayerVolume);
				mMediaPlayer.start();
			} catch (IllegalStateException e) {
				e.printStackTrace();
				mMediaPlayer = null;
			} catch (IOException e) {
				e.printStackTrace();
				mMediaPlayer = null;
			}
		}
	}
	
	public void enableAudioPlayer(boolean enable){
			
		// The volume is kept even with no player, and playMp3WithPath applies it to the next
		// player it creates.
		mMediaPlayerVolume = enable?1.0f:0.0f;
			
		if (null != mMediaPlayer) {
			mMediaPlayer.setVolume(mMediaPlayerVolume, mMediaPlayerVolume);
		}
	}
	
	public boolean isEnableAudioPlayer(){
		return mMediaPlayerVolume > 0.0f;
	}
	
	/**
	 * An IllegalStateException from stop() or release() is swallowed.
	 */
	public void stopPlayers(){
			
		try{
			if(null != mMediaPlayer){
				mMediaPlayer.stop();
				mMediaPlayer.release();
				mMediaPlayer = null;
			}
		}catch (IllegalStateException e){
			
		}
	}
	
	public MediaPlayer getMediapLayer(){
		return mMediaPlayer;
	}
	
	/**
	 * Only a true value is stored. Passing false never clears the flag; destroyPcmDataStream does
	 * that.
	 */
	public void setHaveCompleteDownload(boolean completeDownload){
		if (completeDownload) {
			mHaveCompleteDownload = completeDownload;
		}
	}
	
	/**
	 * Each 8-byte header holds the rate as 4 big-endian bytes, then the channel count, then the
	 * bytes per sample, then the frame size as 2 big-endian bytes. 44100 = 0x0000AC44 gives 00 00
	 * AC 44, then 02 02, then 3528 = 0x0DC8 gives 0D C8. Counts above 2 return null, but
	 * kMaxPcmFileCount keeps the PCM task within that limit.
	 */
	private byte[] buildAudioHeader(int streamCount) {
		if (streamCount > 2) {
			return null;
		}
		
		byte[] header = new byte[streamCount * mHeaderBytes];
		for (int i = 0; i < streamCount; i++) {
			for (int k = 3; k >= 0; k--) {
				header[i * mHeaderBytes + 3 - k] = (byte)(mSamplingFrequency >> (k * 8) & 0xff);
			}
			
			header[i * mHeaderBytes + 4] = mChannels;
			header[i * mHeaderBytes + 5] = mPrecision;
			
			for (int k = 1; k >= 0; k--) {
				header[i * mHeaderBytes + 7 - k] = (byte)(mReadBytes >> (k * 8) & 0xff);
			}
		}
		
		return header;
	}
	
	// intFactor is a percentage (0 - 100), normalized to 0.0f - 1.0f
	public void updateMp3VolumeFactor(int intFactor) {
		// Values are clamped to 0..100 first. For example, 55 becomes 0.55 and 150 becomes 1.0.
		if (intFactor <= 0) {
			mVolumeFactor = 0.0f;
		}
		else if (intFactor >= 100) {
			mVolumeFactor = 1.0f;
		}
		else {
			mVolumeFactor = intFactor / 100.0f;
		}
	}
	
	public float getVolumeFactor(){
		return mVolumeFactor;
	}
	
	/**
	 * Scales each little-endian signed 16-bit sample in place, truncating toward zero. Bytes 10 27
	 * give 10000, and a factor of 0.5 gives 5000, written as 88 13. Bytes 00 80 give -32768, which
	 * becomes -16384, written as 00 C0. The factor is at most 1.0, so results stay in range, and a
	 * trailing odd byte is left unchanged.
	 */
	private void updateMp3DataByFactor(byte[] buffer) {
		for(int i	= 0; i < buffer.length-1; i += 2) {
			int temData = (short)(((buffer[i + 1]<< 8) & 0xff00) | (buffer[i] & 0xff));
			int newData = (int)(temData * mVolumeFactor);
			buffer[i] = (byte)(newData&0xff);
			buffer[i+1] = (byte)((newData>>8) & 0xff);
		}
	}
	
}
