/*
 * Logs a pending OpenGL error together with the caller's label.
 */
package com.duowan.mobile.mediaproxy.glutils.utils;

import android.opengl.GLES20;

import unnamed.Logger2;

public class CatchError {
   // OpenGL方法后调用，捕获错误信息
   public static void catchError(String methodName){
      // Each call reads and clears only one error flag.
      int error = GLES20.glGetError();
      if(error != GLES20.GL_NO_ERROR){
         Logger2.error("CatchError", methodName + "  " + error);
      }
   }
}
