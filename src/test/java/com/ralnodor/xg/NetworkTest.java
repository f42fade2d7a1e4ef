/*
 * Checks the app's two network stacks against the StubServer. NetWorkManager calls report through
 * RxObserver subclasses: success gets the data unwrapped from the JSON envelope and failure gets
 * an ApiException. RetrofitManagers uploads and downloads report through their own callbacks. Each
 * callback stores its result in an AtomicReference and the test thread waits for it with
 * Wait.until, so assertions run only after the asynchronous reply, and the server is reseeded
 * before every test.
 */
package com.ralnodor.xg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnodor.xg.bean.request.LoginReques;
import com.ralnodor.xg.bean.request.SmsCodeRequest;
import com.ralnodor.xg.bean.response.EventTypeResponse;
import com.ralnodor.xg.bean.response.LoginResponse;
import com.ralnodor.xg.bean.response.UploadFileResponse;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.network.exception.ApiException;
import com.ralnodor.xg.network_file.RetrofitManagers;
import com.ralnodor.xg.network_file.callback.DownloadProgressCallBack;
import com.ralnodor.xg.network_file.callback.SimpleCallBack;
import com.ralnodor.xg.utils.Md5Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The JSON envelope through NetWorkManager, and uploads and downloads through RetrofitManagers, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void pointAtStandIn() {
        // Starting or reseeding the server also sets xg.api.base, which get() reads.
        App.server();
    }

    /** The observer's outcome: the unwrapped data, or the error. */
    private static final class Outcome<T> extends RxObserver<T> {
        final AtomicReference<Object> result = new AtomicReference<>();

        @Override
        protected void onRequestSuccess(T t) {
            result.set(t);
        }

        @Override
        protected void onRequestError(Throwable e) {
            result.set(e);
        }

        Object await() {
            return Wait.until(result::get);
        }
    }

    private static LoginReques login(String account, String password) {
        LoginReques request = new LoginReques();
        request.setUserName(account);
        // The password goes out as Md5Utils's MD5 digest of its UTF-8 bytes, lowercased, never in
        // clear.
        request.setPassword(Md5Utils.md5(password, "UTF-8").toLowerCase());
        return request;
    }

    @Test
    public void loginComesBackWithTheStoredUser() {
        Outcome<LoginResponse> outcome = new Outcome<>();
        NetWorkManager.getInstance().login(login("xunjian01", "patrol123"), outcome);

        LoginResponse value = (LoginResponse) outcome.await();
        // The user and organisation fields come from the store's seed for xunjian01.
        assertEquals("2", value.getUser().getId());
        assertEquals("U2001", value.getUser().getCodeX());
        assertEquals("13800000002", value.getUser().getPhone());
        assertEquals("ORG002", value.getOrganization().get(0).getCodeX());
        assertFalse(value.getToken().isEmpty());
    }

    @Test
    public void wrongPasswordReachesOnRequestErrorWithTheServersMessage() {
        Outcome<LoginResponse> outcome = new Outcome<>();
        NetWorkManager.getInstance().login(login("xunjian01", "wrong"), outcome);

        // The error path carries the server's message and a non-zero code, and the same message is
        // also shown as a toast.
        ApiException e = (ApiException) outcome.await();
        assertEquals("账号或密码错误", e.getMessage());
        assertTrue(e.getCode() != 0);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void baseUrlCallsAndEmptyDataReachTheObserver() throws IOException {
        Outcome<List<EventTypeResponse>> types = new Outcome<>();
        NetWorkManager.getInstance().getEventType(types);
        // The first type's value shows the list was unwrapped from the envelope and deserialised.
        List<?> list = (List<?>) types.await();
        assertEquals("设施损坏", ((EventTypeResponse) list.get(0)).getValue());

        // data null becomes "", which the String observer (as the screens write it) gets: a success.
        AtomicReference<Object> sent = new AtomicReference<>();
        SmsCodeRequest sms = new SmsCodeRequest();
        sms.setPhone("13800000002");
        sms.setDescription("LOGIN");
        NetWorkManager.getInstance().sendSmsCode(sms, new RxObserver<String>() {
            @Override
            protected void onRequestSuccess(String value) {
                sent.set(value);
            }

            @Override
            protected void onRequestError(Throwable e) {
                sent.set(e);
            }
        });
        assertEquals("", Wait.until(sent::get));
        // The stub's __stub/sms endpoint returns the code it made for that phone and purpose,
        // which must be six digits.
        assertTrue(get("__stub/sms?phone=13800000002&purpose=LOGIN").matches("\\d{6}"));
    }

    @Test
    public void uploadedFileDownloadsAgainFromItsUploadSrc() throws IOException {
        // Seed 7 makes the 20000 bytes the same on every run.
        byte[] bytes = new byte[20000];
        new Random(7).nextBytes(bytes);
        File file = tmp.newFile("clip.wav");
        Files.write(file.toPath(), bytes);

        AtomicReference<Object> uploaded = new AtomicReference<>();
        RetrofitManagers.post("common-api/common/uploadFiles").params("file", file, file.getName(), null)
                .execute(new SimpleCallBack<UploadFileResponse>() {
                    @Override
                    public void onError(com.ralnodor.xg.network_file.exception.ApiException e) {
                        uploaded.set(e);
                    }

                    @Override
                    public void onSuccess(UploadFileResponse response) {
                        uploaded.set(response);
                    }
                });
        // The upload's uploadSrc must carry a file_id, and it is then used unchanged as the
        // download URL.
        String uploadSrc = ((UploadFileResponse) Wait.until(uploaded::get)).getUploadSrc();
        assertTrue(uploadSrc, uploadSrc.contains("file_id"));

        File dir = tmp.newFolder("down");
        AtomicReference<Object> downloaded = new AtomicReference<>();
        // Saves into a fresh temporary folder as copy.wav; onComplete receives the saved file's
        // path.
        RetrofitManagers.downLoad(uploadSrc).savePath(dir.getPath()).saveName("copy.wav")
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void update(long progress, long total, boolean done) {
                    }

                    @Override
                    public void onComplete(String path) {
                        downloaded.set(path);
                    }

                    @Override
                    public void onError(com.ralnodor.xg.network_file.exception.ApiException e) {
                        downloaded.set(e);
                    }
                });
        String path = (String) Wait.until(downloaded::get);
        // A byte-for-byte comparison shows the round trip kept the content.
        assertArrayEquals(bytes, Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void refusedUploadReachesOnErrorWithTheServersMessage() throws IOException {
        // A zero-byte file is refused by the server with 文件为空, which must reach onError.
        File empty = tmp.newFile("empty.jpg");
        AtomicReference<com.ralnodor.xg.network_file.exception.ApiException> error = new AtomicReference<>();
        RetrofitManagers.post("common-api/common/uploadFiles").params("file", empty, empty.getName(), null)
                .execute(new SimpleCallBack<UploadFileResponse>() {
                    @Override
                    public void onError(com.ralnodor.xg.network_file.exception.ApiException e) {
                        error.set(e);
                    }

                    @Override
                    public void onSuccess(UploadFileResponse response) {
                        throw new AssertionError("upload of an empty file succeeded");
                    }
                });
        assertEquals("文件为空", Wait.until(error::get).getMessage());
    }

    private static String get(String path) throws IOException {
        // The path is appended to xg.api.base with nothing in between, so that base has to end
        // with a slash.
        try (InputStream in = new URL(System.getProperty("xg.api.base") + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
