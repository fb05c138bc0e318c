/*
 * Uploads a compressed image as a multipart form with progress reporting, and downloads an update
 * package into a fixed file. Upload results arrive as an Entity through
 * ProgressListener.onCallBack, with code -1 and an error text on failure. mCall keeps the latest
 * upload so that cancelCall can stop it. Downloads report start, throttled percentages and finish
 * through DownCallBack, posted via mDelivery.
 */
package net.jaltemex.simplestudiomanager.https.okhttp;

import android.content.Context;
import android.os.Handler;

import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import net.jaltemex.simplestudiomanager.config.RetrofitManager;
import net.jaltemex.simplestudiomanager.https.ProgressListener;
import net.jaltemex.simplestudiomanager.https.body.ProgressRequestBody;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.utils.ImageFactory;
import net.jaltemex.simplestudiomanager.utils.Tools;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileRequest extends HttpRequest {

    /**
     * Holds only the latest upload's Call; each new upload overwrites it, so cancelCall reaches
     * only the newest.
     */
    private Call mCall;

    public FileRequest(Context context) {
        super(context);
    }

    /**
     * The image part is named after the file's base name, and every headerMap entry becomes a
     * plain form field, not an HTTP header. For "photo.jpg" the part is named "photo", with
     * filename "photo.jpg" and media type image/jpg. A name with no dot uses the whole name both
     * as part name and as type. headerMap must be non-null.
     */
    public void uploadFile(String url, File file, HashMap<String, String> headerMap, ProgressListener progressListener) {
        String name = file.getName();
        String fileName = name.lastIndexOf(".") < 0 ? name : name.substring(0, name.lastIndexOf("."));
        String fileType = name.substring(name.lastIndexOf(".") + 1, name.length());
        byte[] arrays = ImageFactory.compressionImageSize(file, 50);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/" + fileType), arrays);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(fileName, name, fileBody);

        for (String key : headerMap.keySet()) {
            builder.addFormDataPart(key, headerMap.get(key));
        }

        Request request = new Request.Builder()
                .url(url)
                .post(new ProgressRequestBody(builder.build(), progressListener))
                .build();

        OkHttpClient client = RetrofitManager.extraOkHttpClient();
        mCall = client.newCall(request);
        // new Handler() binds to the calling thread's Looper, so uploadFile must run on a thread
        // that has one; the enqueue waits for that loop's next pass.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mCall.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        mDelivery.post(() -> progressListener.onCallBack(new Entity(-1, genericError)));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read before the status check. Only HTTP 200 is parsed; any
                        // other status becomes Entity(-1, dataError).
                        String json = response.body().string();
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            try {
                                System.out.println("json=" + json);
                                Entity entity = mGson.fromJson(json, Entity.class);
                                mDelivery.post(() -> progressListener.onCallBack(entity));
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                mDelivery.post(() -> progressListener.onCallBack(new Entity(-1, dataError)));
                            }
                        } else {
                            mDelivery.post(() -> progressListener.onCallBack(new Entity(-1, dataError)));
                        }
                    }
                });
            }
        });

    }

    /**
     * 取消上传Call
     */
    public void cancelCall() {
        if (mCall != null)
            mCall.cancel();
    }


    /**
     * 下载app
     */
    public void downApp(String url, DownCallBack callBack){

        String filePath = url.substring(url.lastIndexOf("/") + 1, url.length());

        Request request = new Request.Builder().url(url).build();
        OkHttpClient client = RetrofitManager.extraOkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            // The timer below flips publish every 500 ms, and it is cleared after each progress
            // post, so the read loop reports about twice a second. progress counts the bytes
            // written so far.
            private boolean publish;
            public int progress;

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                //在这个地方写一个 返回消息开始
                mDelivery.post(callBack::downStart);
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        publish = !publish;
                    }
                }, 0, 500);
                // The target is always yun.apk under Tools.getRootDir(), and any earlier copy is
                // removed first.
                File apkFile = new File(Tools.getRootDir(),"yun.apk");
                if (apkFile.exists()){
                    apkFile.delete();
                }
                InputStream is = response.body().byteStream();
                long total = response.body().contentLength();//字节为单位
                // Size shown in MB, cut to four characters: 12,345,678 bytes gives 11.7737..., so
                // "11.7", and 5,242,880 bytes gives "5.0".
                Double aDouble = total / 1024.0 / 1024.0;
                String totalSize;
                if (aDouble.toString().length() > 4)
                    totalSize = aDouble.toString().substring(0, 4);
                else
                    totalSize = aDouble.toString();

                OutputStream os = null;
                try {
                    os = new FileOutputStream(apkFile);
                    int len;
                    // The buffer is one percent of the length, but at least 8192 bytes; 10,000,000
                    // bytes are read in 100,000-byte chunks.
                    byte[] buffer = new byte[(int) Math.max(total / 100, 8192)];
                    while ((len = is.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                        progress += len;
                        //在这个地方写一个 跟新消息   返回progress 和 total
                        if (publish) {
                            publish = false;
                            String finalTotalSize = totalSize;

                            // The 100L makes the product a long, so a progress above about 21
                            // million bytes cannot overflow int before the division.
                            mDelivery.post(() -> callBack.downIng(progress * 100L / total, finalTotalSize));
                        }
                    }
                    String finalTotalSize1 = totalSize;
                    // The final 100 and downFinish share one runnable, so they reach the callback
                    // in that order.
                    mDelivery.post(() -> {
                        callBack.downIng(100, finalTotalSize1);
                        callBack.downFinish(apkFile);
                    });
                } finally {
                    timer.cancel();
                    if (os != null)
                        os.close();
                    is.close();
                    response.close();
                }
            }
        });

    }


    /**
     * downIng gets a percentage and the MB text built in downApp; downFinish gets the written apk
     * file.
     */
    public interface DownCallBack {
        void downStart();
        void downIng(long progress, String totalSize);
        void downFinish(File file);
    }

}
