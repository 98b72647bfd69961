/*
 * Reacts to the end of an outgoing call by reading the newest outgoing call-log row for
 * Utils._phoneNumber and writing a follow-up note for the customer whose id is the part of the
 * recording file name before the first underscore. When recording was not started,
 * onOutgoingCallEnded does the lookup 500 ms later. When a recording finishes, onRecordingFinished
 * uploads the audio for a connected call and hands the returned URL on. Both paths share the
 * duration field, which is reset to 0 before each lookup, and both end in uploadInfo, which posts
 * JSON with the bearer token kept in ACache and signals other screens through EventBus.
 */
package com.zallelio.zqyk;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.provider.CallLog;
import android.util.Log;

import com.valririx.callrecord.CallRecord;
import com.valririx.callrecord.receiver.CallRecordReceiver;
import com.zallelio.zqyk.event.CallRecordEvent;
import com.zallelio.zqyk.event.GJSuccessEvent;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.UpServerFileDataResponse;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.widget.NToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户外呼后挂电话的信息
 */
public class QyCallRecordReceiver extends CallRecordReceiver {
    /**
     * Seconds of the matched call from the call log, or the seconds since Utils.callTime when the
     * log gives 0; the upload callback in onRecordingFinished reads this field later, when the
     * request returns.
     */
    private int duration = 0;

    public QyCallRecordReceiver(CallRecord callRecord) {
        super(callRecord);
    }

    /**
     * ctx must be a PublicTopTitleActivity, because the customer id is read from its callRecord
     * field; any other Context throws ClassCastException on the cast. The number, start and end
     * arguments are only passed on to the library in the recording branch.
     */
    @Override
    protected void onOutgoingCallEnded(Context ctx, String number, Date start, Date end) {
        // 获取该次电话的拨打状态和时间
        // type: 1 打进来   type: 2 拨打出去
        // number: 电话号码

        String customerId = ((PublicTopTitleActivity) ctx).callRecord.getRecordFileName().split("_")[0];
        // 是否开启了录音
        if (!isRecordStarted()) {

            // A Handler made this way runs the lookup on the calling thread's looper after 500 ms,
            // not in the background.
            new Handler().postDelayed(() -> {
                // Reset first, so that when no log row matches, the old value from an earlier call
                // cannot be taken for this call.
                duration = 0;
                EventBus.getDefault().post(new CallRecordEvent());
                String[] columns = {CallLog.Calls.CACHED_NAME,  // 通话记录的联系人
                        CallLog.Calls.NUMBER,  // 通话记录的电话号码
                        CallLog.Calls.DATE,   // 通话记录的日期
                        CallLog.Calls.DURATION,  // 通话时长
                        CallLog.Calls.TYPE};  // 通话类型
                // The query filters on Utils._phoneNumber rather than the number argument;
                // DEFAULT_SORT_ORDER is newest date first, so moveToFirst lands on the latest
                // outgoing call.
                ContentResolver resolver = ctx.getContentResolver();
                // 查询该号码的电话拨出记录-----------------------------------------
                Cursor mCursor = resolver.query(CallLog.Calls.CONTENT_URI, columns, CallLog.Calls.NUMBER + "= ? "
                        + " and " + CallLog.Calls.TYPE + " = ? ", new String[]{Utils._phoneNumber, String.valueOf(CallLog.Calls.OUTGOING_TYPE)}, CallLog.Calls.DEFAULT_SORT_ORDER);
                // 查询最后一条记录
                if (mCursor.moveToFirst()) {
                    duration = mCursor.getInt(mCursor.getColumnIndex(CallLog.Calls.DURATION));
                    // d is when that call ended: a start of T ms with 90 s of talk gives T +
                    // 90000.
                    long d = mCursor.getLong(mCursor.getColumnIndex(CallLog.Calls.DATE)) + (duration * 1000);
                    // 最后一条记录结束已超过一分钟，不是本次通话
                    if (d <= System.currentTimeMillis() - 1000 * 60) {
                        // The cursor is closed here because the early return skips the close
                        // below; an end more than 60 s ago means the row belongs to an older call,
                        // so nothing is uploaded.
                        mCursor.close();
                        return;
                    }
                }
                mCursor.close();
                // 上传通话时间跟电话号
                if (duration > 0) {
                    // 接通电话
                    int m = duration / 60;
                    // For 125 seconds, m is 2 and s is 5, so the note reads 02:05; uploadInfo gets
                    // 0 and no file, so it takes its note-only branch.
                    int s = duration % 60;
                    // 上传到系统的客户信息表
                    uploadInfo(ctx, null, customerId, null, 0, "电话跟进，通话时长:"
                            + String.format("%02d:%02d", m, s) + "\r\n机型：" + Build.BRAND + " " + Build.MODEL);
                } else {
                    // 拨号未接通
                    // 拨出去的时间（Utils.callTime）跟挂电话的时间（System.currentTimeMillis()）算出时间差
                    duration = (int) ((System.currentTimeMillis() - Utils.callTime) / 1000);
                    // Seconds from dialing to now: a Utils.callTime 12 s ago gives 12, which
                    // appears only in the note text.
                    uploadInfo(ctx, null, customerId, null, duration, "电话跟进,未接通" + "\r\n机型：" + Build.BRAND + " " + Build.MODEL);
                }
            }, 500);
        } else {
            super.onOutgoingCallEnded(ctx, number, start, end);
        }
    }

    /**
     * Runs the same log lookup as the non-recording path; a connected call gets its audio uploaded
     * first, and a call that was not connected gets a note only.
     */
    @Override
    protected void onRecordingFinished(Context context, CallRecord callRecord, File audioFile) {
        duration = 0;
        // 获取该次电话的拨打状态和时间
        // type: 1 打进来   type: 2 拨打出去
        // number： 拨打的电话号码
        String[] columns = {CallLog.Calls.CACHED_NAME,  // 通话记录的联系人
                CallLog.Calls.NUMBER,  // 通话记录的电话号码
                CallLog.Calls.DATE,   // 通话记录的日期
                CallLog.Calls.DURATION,  // 通话时长
                CallLog.Calls.TYPE};  // 通话类型

        ContentResolver resolver = context.getContentResolver();

        // 查询该号码的电话拨出记录-----------------------------------------
        Cursor mCursor = resolver.query(CallLog.Calls.CONTENT_URI, columns, CallLog.Calls.NUMBER + "= ? "
                + " and " + CallLog.Calls.TYPE + " = ? ", new String[]{Utils._phoneNumber, String.valueOf(CallLog.Calls.OUTGOING_TYPE)}, CallLog.Calls.DEFAULT_SORT_ORDER);
        // 查询最后一条记录
        if (mCursor.moveToFirst()) {
            duration = mCursor.getInt(mCursor.getColumnIndex(CallLog.Calls.DURATION));
            long d = mCursor.getLong(mCursor.getColumnIndex(CallLog.Calls.DATE)) + (duration * 1000);
            // 最后一条记录结束已超过一分钟，不是本次通话
            if (d <= System.currentTimeMillis() - 1000 * 60) {
                mCursor.close();
                return;
            }
            // Logged only when the newest row is recent enough to belong to this call.
            Log.i("onOutgoingCallEnded", "时长： " + duration);
        }
        mCursor.close();
        // A connected call sends the audio file as a multipart "file" field, using the same bearer
        // token as the note requests.
        if (duration > 0) {
            // 上传录音文件
            OkGo.<String>post("https://api.example/apis/QuanYou/work/uploadRecording.do")
                    .headers("Authorization", "Bearer " + ACache.get(context).getAsString("token"))
                    .params("file", audioFile).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String result = response.body();
                    String key = callRecord.getRecordFileName().split("_")[0];
                    if (result != null) {
                        // The server reply is parsed for the stored file's URL. Since file, URL
                        // and a positive duration are all passed, uploadInfo takes its full
                        // branch; duration here is the field as it stands when the reply arrives.
                        UpServerFileDataResponse Response = JsonMananger.jsonToBean(result, UpServerFileDataResponse.class);
                        uploadInfo(context, audioFile, key, Response.getData().getUrl(), duration, "电话跟进，已拨通（拨号时长" + duration + "秒）" + "\r\n机型：" + Build.BRAND + " " + Build.MODEL);
                    } else {
                        NToast.longToast(context, "录音文件上传失败");
                    }
                    // Posted whether or not the body was null, so listeners hear about the call
                    // end even when no note is written.
                    EventBus.getDefault().post(new CallRecordEvent());
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    NToast.longToast(context, "录音文件上传失败，服务器异常");
                    // The error path also posts the event, so listeners hear about every finished
                    // upload attempt.
                    EventBus.getDefault().post(new CallRecordEvent());
                }
            });
        } else {
            // The recording's file name gives the customer id, e.g. "123_x" yields "123".
            String customerId = callRecord.getRecordFileName().split("_")[0];
            // 拨号未接通
            if (duration > 0) {
                // 接通电话
                int m = duration / 60;
                int s = duration % 60;
                // 上传到系统的客户信息表
                uploadInfo(context, null, customerId, null, 0, "电话跟进，拨号时长:"
                        + String.format("%02d:%02d", m, s) + "\r\n机型：" + Build.BRAND + " " + Build.MODEL);
            } else {
                // 拨号未接通
                // 拨出去的时间（Utils.callTime）跟挂电话的时间（System.currentTimeMillis()）算出时间差
                duration = (int) ((System.currentTimeMillis() - Utils.callTime) / 1000);
                // Same elapsed-seconds note as the non-recording path, sent without a file or URL.
                uploadInfo(context, null, customerId, null, duration, "电话跟进,未接通" + "\r\n机型：" + Build.BRAND + " " + Build.MODEL);
            }
        }
    }

    /**
     * 上传电话跟进记录
     */
    private void uploadInfo(final Context context, final File file, String customerId, String url, int duration, String content) {
        // Only the success callback of the audio upload supplies all three values. The duration
        // sent is read from the audio file itself in milliseconds, so the duration argument here
        // serves only as a gate.
        if (duration > 0 && file != null && url != null) {
            RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.AddCallPhoneNumberOrSendMessage(getDuration(file.getAbsolutePath()), customerId, url, 1, content));
            OkGo.<String>post("https://api.example/apis/QuanYou/index/writeFollowUp.do")
                    .headers("Authorization", "Bearer " + ACache.get(context).getAsString("token")).upRequestBody(body)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // After the note is stored, the local recording is deleted and
                            // Utils.callTime is cleared before GJSuccessEvent is posted.
                            file.delete();
                            Utils.callTime = 0;
                            EventBus.getDefault().post(new GJSuccessEvent());
                            NToast.longToast(context, "跟进记录提交成功");
                        }

                        @Override
                        public void onError(Response<String> response) {
                            NToast.longToast(context, "跟进记录提交失败");
                        }
                    });
        } else {
            // In this branch the duration argument is not sent: the request carries 0 and no URL,
            // and the call length lives only in the content text.
            RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.AddCallPhoneNumberOrSendMessage(0, customerId, null, 1, content));
            OkGo.<String>post("https://api.example/apis/QuanYou/index/writeFollowUp.do")
                    .headers("Authorization", "Bearer " + ACache.get(context).getAsString("token")).upRequestBody(body)
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            NToast.longToast(context, "跟进记录提交成功");
                        }

                        @Override
                        public void onError(Response<String> response) {
                            NToast.longToast(context, "跟进记录提交失败");
                        }
                    });
        }
    }

    /**
     * Reads the audio length in milliseconds through MediaPlayer; failures in setDataSource or
     * prepare are only printed, and the player is still queried and released afterwards.
     */
    private int getDuration(String file) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(file);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int duration = mediaPlayer.getDuration();//得到播放时间长
        //一定要释放
        mediaPlayer.release();
        return duration;
    }
}
