/*
 * Listener interfaces for account registration, which reports either an error description or
 * completion, and for picture verification code results delivered as a Bitmap with a file path.
 */
package unnamed;

import android.graphics.Bitmap;

public interface RegisterListeners {

    /**
     * 注册监听器
     */
    public interface RegisterListener {
        /**
         * 注册错误
         *
         * @param info 描述
         */
        public void onRegisterError(String info);

        /**
         * 注册成功
         */
        public void onRegisterDone();
    }

    /**
     * 获取验证码监听器
     */
    public interface PicCodeListener{
        public void onGetPicCodeResult(Bitmap pic,String absolutePath);
    }
}
