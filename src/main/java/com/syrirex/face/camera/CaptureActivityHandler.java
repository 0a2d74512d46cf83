package com.syrirex.face.camera;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.syrirex.android.data.AEFaceInfo;
import com.syrirex.android.uitls.BitmapUtils;
import com.syrirex.android.uitls.ImageUtils;
import com.syrirex.face.AEFacePack;
import com.syrirex.face.uitls.PictureManagerUtils;
import com.syrirex.face.view.RecognizeActivity;
import com.syrirex.sdk.AEFaceAlive;
import com.syrirex.sdk.AEFaceAliveListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * This class handles all the messaging which comprises the state machine for
 * capture.
 */
public final class CaptureActivityHandler extends Handler implements AEFaceAliveListener {

	private RecognizeActivity activity;
	private final DecodeThread decodeThread;
	private State state;
	/** compare 的初始值 **/
	private final double POSVALUE_DEFAULT = 1000;

	public static final int MSG_CAPTURE_SIDE = 200;

	private AccShakeDetect shakeDet;

	public int succeedNum = 0;
	public int succeedAN = 0;

	@Override
	public void handleMessage(Message message) {

		switch (message.what) {
		case 2:
			// 自动对焦
			if (state == State.PREVIEW) {
				CameraManager.get(activity).requestAutoFocus(this, 2);
			}
			break;
		case 7:
			// 重新请求预览帧
			if (state == State.PREVIEW) {
				CameraManager.get(activity).requestPreviewFrame(decodeThread.getHandler(), 0);
			}
			break;
		case 18:
			// Re-arms startOneSide, then is handled as a normal success.
			mSideSucc = true;
			// fall through
		case 6:
			// 人脸信息解码成功
			AEFaceInfo faceInfo = (AEFaceInfo) message.obj;
			// Only the first getPictureNumber() results are stored, but succeedNum counts every
			// success.
			if (succeedNum < AEFacePack.getInstance().getPictureNumber())
				PictureManagerUtils.getPictureManager().addOnePictureInfo(faceInfo, succeedNum);
			succeedNum++;
			if (getCurSide() != 4 || !AEFacePack.getInstance().isModelAllSide() || !AEFacePack.getInstance().isAliveOff()) {
				if (faceInfo.isAlive) {
					activity.finishActivityBySuccessful();
				}
			}
			break;
		case 16:
			// 绘制人脸框
			Rect faceRect = (Rect) message.obj;
			int widthRect = message.arg1;
			int heightRect = message.arg2;
			activity.showFaceRect(faceRect, widthRect, heightRect, cameraDirection != 180);
			break;
		case 13:
			// 识别失败
			activity.finishActivityByFail();
			break;
		default:
			break;
		}
	}

	private enum State {
		PREVIEW, PAUSE
	}

	private AEFaceInfo mBuffer;

	private int poseIndex = 0;
	private int[] poseArray = null;
	private int[] poseTotal = null;
	private double compare = POSVALUE_DEFAULT;
	private int facing = 1;
	// 当前动作
	private int mCurPos = 0;
	// 人脸捕获启动
	private boolean mSideSucc = true;
	// 摄像头的采集方向
	private int cameraDirection = 0;

	/**
	 * 初始化动作数组
	 * 
	 * @param len 数组长度
	 * 
	 * @return 返回保存动作的数组
	 */
	private int[] computeRandomArray(int len) {
		poseIndex = 0;
		int[] postemp = new int[len];
		// 判断首个动作是否设置
		int firstMT = AEFacePack.getInstance().getAliveFirstMotion();
		// 判断首个动作数据是否设置
		boolean isFirstMT = false;
		// A first motion of 1 is treated as 2. Only values 2 to 6 are fixed into slot 0, and that
		// pose is left out of the first pool.
		if (firstMT == 1) {
			firstMT = 2;
		}
		// 通过随机数产生随机序列
		Random rand = new Random();
		// 位置临时变量
		int pos = 0;
		// 判断首个动作数据是否正确
		if (firstMT >= 2 && firstMT <= 6) {
			postemp[0] = firstMT;
			isFirstMT = true;
		}
		// list of supported poses
		List<Integer> suportPosList = new ArrayList<Integer>();

		for (int i = 0; i < poseTotal.length; i++) {
			if (firstMT != poseTotal[i]) {
				suportPosList.add((int) poseTotal[i]);
			}

		}
		int i = 0;
		if (isFirstMT) {
			i = 1;
		}
		// When the pool runs empty it is refilled with every pose except the one just placed, so
		// the same pose never comes twice in a row. Example: poseTotal {2,3,4}, len 5, first
		// motion 2: slots 1 and 2 get 3 and 4, then slot 3 draws from the poses other than slot
		// 2's.
		for (; i < len; i++) {
			if (suportPosList.isEmpty()) {
				// no available pose exists
				if (len > i) {
					// pose is not enough
					for (int j = 0; j < poseTotal.length; j++) {
						if (postemp[i - 1] != poseTotal[j]) {
							// the last pose is not the pose will be added
							suportPosList.add((int) poseTotal[j]);
						}
					}
				}
			}

			pos = rand.nextInt(suportPosList.size());

			postemp[i] = suportPosList.get(pos);

			suportPosList.remove(pos);
		}

		return postemp;
	}

	private Bitmap cutAliveImage(Rect faceRect, Bitmap originBitmap) {
		// The face rect's width and height are the largest allowed half side of the square crop.
		int left = faceRect.width();
		int top = faceRect.height();
		int x = faceRect.centerX();
		int y = faceRect.centerY();

		int width = originBitmap.getWidth();
		int height = originBitmap.getHeight();
		int dt = x > left ? left : x;
		int da = width - x;
		da = da > left ? left : da;
		// The half side is the smallest of the rect size and the centre's distance to each bitmap
		// edge, so the square always stays inside the bitmap. Example: 640x480 bitmap, centre
		// (600,240), rect 100x120 gives min(100,40,120,240)=40, an 80x80 crop, scaled to 240x240.
		dt = dt > da ? da : dt;
		int dy = y > top ? top : y;
		dt = dt > dy ? dy : dt;
		da = height - y;
		da = da > top ? top : da;
		dt = dt > da ? da : dt;
		faceRect = new Rect(x - dt, y - dt, x + dt, y + dt);

		Bitmap temp = Bitmap.createBitmap(originBitmap, faceRect.left, faceRect.top, faceRect.width(), faceRect.height());
		temp = Bitmap.createScaledBitmap(temp, 240, 240, true);

		return temp;
	}

	private Bitmap cutFaceImageWithAlive(AEFaceInfo finfo) {
		Bitmap origbitmap = BitmapUtils.rawByteArray2RGBABitmap2(finfo.imgByteA, finfo.imgWidth, finfo.imgHeight, finfo.direction);

		boolean[] para = new boolean[1];
		Rect scaleRect = ImageUtils.resize(finfo.imgRect, origbitmap.getWidth(), origbitmap.getHeight(), para);

		Bitmap facebitmap = Bitmap.createBitmap(origbitmap, scaleRect.left, scaleRect.top, scaleRect.width(), scaleRect.height());

		finfo.faceRect = ImageUtils.getFaceRect(finfo.imgRect, scaleRect);

		finfo.faceBitmap = ImageUtils.enlarge(facebitmap);

		facebitmap = cutAliveImage(finfo.imgRect, origbitmap);
		return facebitmap;
	}

	// 存储每个方向最优值
	// 选择最优值
	private AEFaceInfo infoFilter(int pos, double x1, AEFaceInfo finfo) {
		// Keeps the frame that beats the running compare value. Resetting compare to
		// POSVALUE_DEFAULT starts a new search.
		if (Math.abs(x1) < compare) {
			compare = Math.abs(x1);
			// 置空
			mBuffer.imgByteA = null;
			// The bytes are cloned so the buffered frame does not change when the source array is
			// reused.
			mBuffer.imgByteA = finfo.imgByteA.clone();
			mBuffer.imgRect = finfo.imgRect;
			mBuffer.imgWidth = finfo.imgWidth;
			mBuffer.imgHeight = finfo.imgHeight;
			mBuffer.direction = finfo.direction;
		}
		facing = 1;
		return mBuffer;

	}

	public void addAliveImage(AEFaceInfo mBuffer) {
		// 直接抠图，一次完成
		Bitmap mFaceBitmap = cutFaceImageWithAlive(mBuffer);
		PictureManagerUtils.getPictureManager().addAliveImage(mFaceBitmap);
	}

	public CaptureActivityHandler(RecognizeActivity activity) {

		this.activity = activity;
		shakeDet = new AccShakeDetect();
		shakeDet.registerSensor(activity, new AccShakeDetect.OnShakeListener() {

			@Override
			public void onShake(boolean isShake) {
				// The sensor is registered before decodeThread is assigned, so a shake can arrive
				// while it is still null.
				if (CaptureActivityHandler.this.decodeThread != null) {
					CaptureActivityHandler.this.decodeThread.getHandler().sendMessage(
							Message.obtain(CaptureActivityHandler.this.decodeThread.getHandler(), 19, isShake));
				}
			}
		});
		decodeThread = new DecodeThread(activity);
		decodeThread.start();
		mBuffer = new AEFaceInfo();
		AEFaceAlive.getInstance().AEYE_Alive_setAliveListenerVIS(this);
	}

	public void resetData() {
		// Pending messages on both handlers are dropped before the counters are cleared, so no
		// queued frame or result uses the old data.
		removeCallbacksAndMessages(null);
		decodeThread.getHandler().removeCallbacksAndMessages(null);
		activity.resetData();
		// In PAUSE, messages 2 and 7 are ignored until restartPreviewAndDecode or resumeDecode
		// sets PREVIEW.
		state = State.PAUSE;
		succeedNum = 0;
		mSideSucc = true;
		compare = POSVALUE_DEFAULT;
		facing = 1;
		poseChange = false;
		poseIndex = 0;
		poseArray = null;
		cameraDirection = activity.getOrientation();
		/** 重置所有数据 **/
		PictureManagerUtils.getPictureManager().resetPictureManager();

		decodeThread.getHandler().sendEmptyMessage(100);
	}

	public void startPreview() {
		resetData();
		CameraManager.get(activity).startPreview();
	}

	public void cancelDecodeTask() {
		removeCallbacksAndMessages(null);
		DecodeThread dt = decodeThread;
		if (dt != null) {
			Handler hd = dt.getHandler();
			if (hd != null) {
				activity.setDecodeStatus(false);
				hd.removeCallbacksAndMessages(null);
			}
		}
	}

	public void pauseDecode() {
		state = State.PAUSE;
	}

	public void resumeDecode() {

		state = State.PREVIEW;
		CameraManager.get(activity).requestPreviewFrame(decodeThread.getHandler(), 0);
	}

	public void restartPreviewAndDecode() {

		state = State.PREVIEW;
		CameraManager.get(activity).requestPreviewFrame(decodeThread.getHandler(), 0);
		CameraManager.get(activity).requestAutoFocus(this, 2);
		activity.setDecodeStatus(true);
		poseTotal = AEFacePack.getInstance().getAlivePose();
		if (!AEFacePack.getInstance().isAliveOff()) {

			poseArray = computeRandomArray(AEFacePack.getInstance().getAliveMotions());
			mCurPos = 0;
		} else if (AEFacePack.getInstance().isModelAllSide()) {
			poseIndex = 0;
		}
	}

	public void quitSynchronously() {
		CameraManager.get(activity).stopPreview();
		Message quit = Message.obtain(decodeThread.getHandler(), 1);
		quit.sendToTarget();
		decodeThread.end();
		// Removes all queued messages before activity is set to null, because the handled cases
		// use it.
		removeCallbacksAndMessages(null);
		activity = null;
		mBuffer = null;
		// Detached so the SDK sends no more callbacks to this handler.
		AEFaceAlive.getInstance().AEYE_Alive_setAliveListenerVIS(null);
		shakeDet.unregisterSensor();
	}

	/**
	 * 返回当前是否处于姿势改变过程中
	 * 
	 * @return true：处于姿势改变过程中。false：已经完成动作切换
	 */
	public boolean isInPoseChange() {
		return poseChange;
	}

	/**
	 * 是否处于侧脸状态
	 * 
	 * @return true：侧脸。false：正脸
	 */
	boolean isSideFaceing() {
		return facing != 1;
	}

	/**
	 * 获取当前姿态序号
	 * 
	 * @return 当前姿态序号
	 */
	public int getCurSide() {
		return poseIndex;
	}

	/**
	 * 获取下个要执行的姿态
	 * 
	 * @return 下个姿态序号
	 */
	public int getNextSide() {
		int index = ++poseIndex;
		return index;
	}

	private boolean poseChange = false;

	/**
	 * SDK检测到需要进行下一动作时，UI层需要执行的操作
	 */
	public void displayPoseChange(final boolean voiceOn) {
		// poseChange stays true from the pause until the UI thread has restarted the timer, shown
		// the new pose and resumed decoding.
		poseChange = true;
		if (activity.getHandler().getCurSide() > 1) {
			// 如果当前的UI层进程大于1，则隐藏主提示
			activity.dismissHint();
		}
		pauseDecode();
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				activity.getHandler().getCurSide();
				if (!AEFacePack.getInstance().isUseGlobalTime()) {
					// 重启动作超时设置
					activity.restartTimer(AEFacePack.getInstance().getMotionTime());
				}
				flashDisplay(true, false);
				poseChange = false;
				resumeDecode();

			}
		});

	}

	/**
	 * 刷新显示悬浮框
	 */
	public void flashDisplay(final boolean voiceOn, final boolean isLeftOrRight) {

		if (mCurPos >= 0 && mCurPos <= 6) {
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					activity.showAlivePose(mCurPos, voiceOn, isLeftOrRight);
				}
			});

		}
	}

	/**
	 * 获取下一姿势对应的状态码
	 * 
	 * @return 返回下个要执行的姿态的状态码
	 */
	public int updateToNextPose() {

		// poseIndex must be below poseArray.length, which is getAliveMotions(). Each call uses one
		// entry.
		mCurPos = poseArray[poseIndex++];

		return getCurPos();
	}

	/**
	 * 获取当前进行的注册动作
	 *
	 * @return 当前注册动作的状态码
	 */
	public int getCurPos() {
		return mCurPos;
	}

	@Override
	public void onAliveFrame(int pose, double n, Object info) {
		// when use straight process, compare current value with setting value.
		if (AEFacePack.getInstance().isCaptureStraight()) {
			infoFilter(pose, n, (AEFaceInfo) info);
		}
	}

	@Override
	public int onAlivePose(int pose, double n, Object object) {
		int nextDir = updateToNextPose();
		boolean loop = pose != 5;

		displayPoseChange(loop);
		if (!AEFacePack.getInstance().isUseGlobalTime()) {
			activity.stopTimer();
		}

		if (object != null) {
			AEFaceInfo info = null;
			if (!AEFacePack.getInstance().isCaptureStraight()) {
				info = infoFilter(pose, 0, (AEFaceInfo) object);
			} else {
				info = infoFilter(pose, n, (AEFaceInfo) object);
			}
			info.isAlive = false;
			// poseIndex was already advanced, so 1 means the first pose. Its face is cut directly,
			// and later poses add a liveness image.
			if (poseIndex > 1) {
				addAliveImage(info);
			} else {
				info.cutFaceImage();
			}
			Message succMsg = Message.obtain(activity.getHandler(), 6, info);
			succMsg.sendToTarget();

			// Reset so the next pose picks its own best frame.
			compare = POSVALUE_DEFAULT;
		}
		String posestate = "onAlivePose POSE : " + pose;
		return nextDir;
	}

	@Override
	public int onAliveFinish(int state, Object object) {
		String posestate = "onAliveFinish reason : " + state;

		AEFaceInfo info = mBuffer;
		if (!AEFacePack.getInstance().isCaptureStraight()) {
			info = infoFilter(0, 0, (AEFaceInfo) object);
		}
		// 1 ends in failure and 0 in success. Any other state only returns.
		if (state == 1) {
			activity.finishActivityByFail();
		} else if (state == 0) {

			addAliveImage(info);
			info.isAlive = true;

			Message succMsg = Message.obtain(activity.getHandler(), 6, info);

			succMsg.sendToTarget();
		}

		return 0;
	}

	public boolean startOneSide() {
		if (mSideSucc) {
			// Message 17 is sent once per side, 800 ms later. Further calls return false until
			// case 18 or resetData sets mSideSucc again.
			decodeThread.getHandler().sendEmptyMessageDelayed(17, 800);
			mSideSucc = false;
			return true;
		} else {
			return false;
		}
	}
}
