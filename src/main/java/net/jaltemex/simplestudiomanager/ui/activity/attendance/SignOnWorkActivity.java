/*
 * Takes a photo-based attendance sign-on or sign-off. Extras from the starting intent supply the
 * title, address, times, coordinates and attendance record. compressionImage stamps user, time,
 * address and shift text onto the photo, saves it and uploads it while showing progress. After a
 * successful upload the server save path is kept and the submit button is revealed. signWork then
 * posts the sign request and reacts to the result code. mImageUrl and mLast_id are written by
 * network callbacks and read by signWork, so the button stays hidden until an upload has produced
 * an image path.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvazo.imageselector.util.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.config.NetWorkConstant;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.ProgressListener;
import net.jaltemex.simplestudiomanager.https.okhttp.FileRequest;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.Attendances;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.ImageFactory;
import net.jaltemex.simplestudiomanager.utils.PicSelectUtils;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.simplestudiomanager.widget.DateDigitalClock;

public class SignOnWorkActivity extends BaseActivity implements NetWorkConstant {

    /**
     * Passed to the camera picker and matched again in onActivityResult.
     */
    private static final int PHOTO_REQUEST_CODE = 200;
    @Bind(R.id.photo)
    ImageView photo;
    @Bind(R.id.map_location)
    TextView mapLocation;
    @Bind(R.id.tv_progress)
    TextView tvProgress;
    @Bind(R.id.arrange_group)
    RadioGroup arrangeGroup;
    @Bind(R.id.input_reason)
    EditText inputReason;
    private GsonRequest mGsonRequest;
    /**
     * Server save path from the last successful upload, sent as imageUrl; null until an upload
     * succeeds.
     */
    private String mImageUrl;
    /**
     * Index 0 is sent as nowdate; indexes 2 and 0 are joined into the photo stamp.
     */
    private String[] mTimes;
    private String mActivityType;
    private String mAddress;
    private double mLongitude;
    private double mLatitude;
    /**
     * last_id from the most recent sign response; once non-null, every later request also carries
     * last_id and the reason text as typecon.
     */
    private String mLast_id;
    /**
     * Set once the server has asked for a reason; makes the toolbar back press return RESULT_OK.
     */
    private boolean signWork;
    /**
     * True when the activity was recreated from saved state, which skips re-stamping and
     * re-uploading the original image.
     */
    private boolean mRestart;
    Attendances.Attendance mAttendance;
    @Bind(R.id.btn)
    Button btnComplete;
    @Bind(R.id.digital_clock)
    DateDigitalClock digitalClock;
    private FileRequest mFileRequest;
    /**
     * Indexed by mAttendance.getType(); an index outside 0–4 throws inside compressionImage's try
     * block, so no upload starts.
     */
    String[] workType = {"早班", "中班", "晚班", "夜班", "正常班"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title must be read before setContentView, which receives it as the toolbar title.
        mActivityType = getIntent().getStringExtra("ACTIVITY_TITLE");
        mAddress = getIntent().getStringExtra("address");
        mTimes = getIntent().getStringArrayExtra("times");
        mLongitude = getIntent().getDoubleExtra("longitude", 0);
        mLatitude = getIntent().getDoubleExtra("latitude", 0);
        mAttendance = (Attendances.Attendance) getIntent().getSerializableExtra("Attendance");
        if (savedInstanceState != null) {
            // onSaveInstanceState always stores true, so every recreated instance skips the
            // initial upload.
            mRestart = savedInstanceState.getBoolean("restart");
        }
        setContentView(R.layout.activity_sign_on_work, mActivityType);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.i(TAG, "onSaveInstanceState()");
        outState.putBoolean("restart", true);
    }

    private void initView() {
        mFileRequest = new FileRequest(mContext);
        mapLocation.setText(mAddress);
        mGsonRequest = new GsonRequest(mContext);
        arrangeGroup.setVisibility(View.GONE);
        inputReason.setVisibility(View.GONE);
        btnComplete.setText(mActivityType);
        // The button stays invisible until an upload succeeds.
        btnComplete.setVisibility(View.INVISIBLE);
        String imagePath = getIntent().getStringExtra("imagePath");
        if (!mRestart)
            compressionImage(new File(imagePath));
    }

    @OnClick({R.id.sign_photo, R.id.btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                signWork();
                break;
            case R.id.sign_photo:
                // The camera is offered only when external storage is available; the picked image
                // returns through onActivityResult.
                if (Tools.getExternalStorageState()) {
                    PicSelectUtils.openCamera(this, PHOTO_REQUEST_CODE, true, 1, true, null);
                } else showToast(R.string.no_checked_sdcard);
                break;
        }
    }

    private void signWork() {
        // Disabled until the response or failure callback re-enables it, which blocks duplicate
        // submissions.
        btnComplete.setEnabled(false);
        showLoadingProgressDialog();
        String url = "https://erp.example/index.php?g=Cgapiz&m=attendance&a=onclicksignin";
        HashMap<String, String> params = new HashMap<>();
        params.put("roasterid", mAttendance.getRoasterid());
        params.put("imageUrl", mImageUrl);
        // typeid is "1" when the title equals the sign-on string, otherwise "2".
        params.put("typeid", (mActivityType.equals(getString(R.string.sign_on_work))) ? "1" : "2");
        params.put("nowdate", mTimes[0]);
        // For example, a first attempt answered with code 1003 and last_id "7" leads the next tap
        // to send last_id "7" plus whatever reason was typed.
        if (mLast_id != null) {
            params.put("last_id", mLast_id);
            params.put("typecon", inputReason.getText().toString());
        }
        // The group is visible only after the distance check failed, and then the checked button's
        // text is sent as typename.
        if (arrangeGroup.isShown()) {
            RadioButton radioButton = (RadioButton) findViewById(arrangeGroup.getCheckedRadioButtonId());
            params.put("typename", radioButton.getText().toString());
        }
        params.put("address", mAddress);
        params.put("longitude", "" + mLongitude);
        params.put("latitude", "" + mLatitude);

        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity o) {
                dismissProgressDialog();
                // Code 1 reports success and closes the screen, 1002 and 1003 ask for a reason,
                // and every other code just re-enables the button.
                switch (o.getCode()) {
                    case 1:
                        setResult(RESULT_OK, null);
                        btnComplete.setEnabled(true);
                        finish();
                        break;
                    case 1002:
                    case 1003:
                        // The server asks for a reason before accepting this sign
                        signWork = true;
                        inputReason.setVisibility(View.VISIBLE);
                        btnComplete.setEnabled(true);
                        inputReason.setHint(o.getMessage() + ",请说明原因");
                        break;
                    default:
                        btnComplete.setEnabled(true);
                        break;
                }
                // Overwritten after every response, including success, and the server message is
                // toasted in all cases.
                mLast_id = o.getLast_id();
                showToast(o.getMessage());
            }

            @Override
            public void onFailure(String e) {
                dismissProgressDialog();
                btnComplete.setEnabled(true);
            }
        });
    }

    @Override
    protected void onToolbarBackPressed() {
        // The caller then receives RESULT_OK even though the sign was not confirmed.
        if (signWork)
            setResult(RESULT_OK, null);
        super.onToolbarBackPressed();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PHOTO_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The camera was opened for a single image, so only the first result is used,
                    // through its compressed path.
                    LocalMedia media = selectList.get(0);
                    String path = media.getCompressPath();
                    compressionImage(new File(path));
                }
                break;
        }
    }

    /**
     * Any exception in stamping, saving or starting the upload is caught and printed, leaving the
     * submit button hidden.
     */
    private void compressionImage(File file) {

        try {
            String userName = MyApplication.app.getUserForm().getUser().getName();
            // The stamp has four lines: the user name, mTimes[2] joined with mTimes[0], the
            // address, and the shift label followed by the title.
            String text = userName + "\n" + mTimes[2] + mTimes[0] + "\n" + mAddress + "\n" + workType[mAttendance.getType()] + mActivityType;
            Bitmap bm = ImageFactory.drawTextToBitmap(getResources(), file, text);
            photo.setImageBitmap(bm);
            photo.setImageBitmap(bm);
            String path = Utils.createImageDir();
            // Every upload rewrites the same TextImage.jpg file in the image directory.
            file = ImageFactory.writeBitmapFile(new File(path, "TextImage.jpg"), bm);
            HashMap<String, String> params = new HashMap<>();
            params.put("application", "yl");
            // Hidden while uploading, so a sign cannot be submitted without a fresh image path.
            btnComplete.setVisibility(View.GONE);
            tvProgress.setText("0%");
            mFileRequest.uploadFile("https://upload.example/upload.php", file, params, new ProgressListener() {
                @Override
                public void onStart(long currentBytes, long totalBytes) {
                    Log.i(TAG, "onUIStart()--currentBytes:" + currentBytes);
                    tvProgress.setText("0%");
                }

                @Override
                public void onProgress(long currentBytes, long totalBytes) {
                    Log.i(TAG, "onUIProgress()--currentBytes:" + currentBytes);
                    // Progress is scaled to 90 using long division; 512 of 1024 bytes shows 45%,
                    // and a zero total shows 0%.
                    tvProgress.setText((totalBytes > 0 ? 90 * currentBytes / totalBytes : 0) + "%");

                }

                @Override
                public void onFinish(long currentBytes, long totalBytes) {
                    Log.i(TAG, "onUIFinish()--currentBytes:" + currentBytes);
                    // The transfer alone stops at 90%; only the server's reply replaces this with
                    // the success text.
                    tvProgress.setText("90%");
                }

                @Override
                public void onCallBack(Entity result) {
                    if (result.getCode() == 1) {
                        mImageUrl = result.getSavepath();
                        Log.i(TAG, "mImageUrl:" + mImageUrl);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvProgress.setText("上传成功");
                                btnComplete.setVisibility(View.VISIBLE);
                            }
                        });
                        // Outside the allowed range the arrangement choice is shown
                        double distance = Tools.judgeDistance(mAttendance.getLongitude(), mAttendance.getLatitude(), mLongitude, mLatitude);
                        // getDistance is the allowed radius, compared in whatever unit
                        // Tools.judgeDistance returns.
                        if (distance > mAttendance.getDistance()) {
                            arrangeGroup.setVisibility(View.VISIBLE);
                        } else {
                            arrangeGroup.setVisibility(View.GONE);
                        }
                    } else {
                        tvProgress.setText("上传失败");
                        // The button stays hidden until a later photo uploads successfully.
                        btnComplete.setVisibility(View.GONE);
                    }

                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any upload still running from compressionImage when the screen is destroyed.
        mFileRequest.cancelCall();
    }
}
