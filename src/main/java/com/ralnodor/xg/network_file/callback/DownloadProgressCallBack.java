package com.ralnodor.xg.network_file.callback;

 /**
  * Download callback whose generic success and completion hooks do nothing; results arrive through
  * onComplete and update instead.
  */
 public abstract class DownloadProgressCallBack<T> extends CallBack<T> {

	@Override
    public void onSuccess(T t) {
	}
	
    @Override
    public void onCompleted() {
    }
    
    /**
     * 下载成功
     * @param destFileDir 下载后文件的保存路径
     */
    public abstract void onComplete(String destFileDir);
    
    /**
     * 下载进度
     * @param progress 下载进度
     * @param downloadSpeed 下载速度
     */
    public abstract void update(long progress, long downloadSpeed, boolean done);
}
