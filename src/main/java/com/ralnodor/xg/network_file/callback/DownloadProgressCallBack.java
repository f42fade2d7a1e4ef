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
     * @param destFilePath 下载后文件的保存路径
     */
    public abstract void onComplete(String destFilePath);
    
    /**
     * 下载进度
     * @param bytesRead 已下载字节数
     * @param contentLength 文件总字节数
     */
    public abstract void update(long bytesRead, long contentLength, boolean done);
}
