/*
 * Sends an automatic greeting to another user through the NIM instant-messaging SDK. sendMsg acts
 * only when AppUtils.isFemale returns true. Based on the stored meeting_way setting, it chooses
 * which text to send, either a stored opening line or the server greeting, and whether an image or
 * audio clip goes with it. Media is first downloaded into appAudio/cache on external storage, and
 * its IM message is built and sent only in the download's completed callback. All three message
 * kinds are built with NIM anti-spam checking disabled, and the text also carries a remote
 * extension describing its source.
 */
package com.calnelio.play.ui.msg.push;

import android.os.Environment;
import android.text.TextUtils;

import com.calnelio.play.common.bean.PushWomanUser;
import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class OnLinePushHelper {

    //获取开场白
    public static String getMeetingWord() {
        // Opening lines are stored as one string joined by ###. A missing or empty value returns
        // an empty string.
        String meetingWords = MMKVUtils.getString("meeting_words", "");
        if (TextUtils.isEmpty(meetingWords)) return "";
        String[] split = meetingWords.split("###");
        // nextInt(split.length) picks an index from 0 to length-1. For example, "a###b###c" splits
        // into three entries and gives an index from 0 to 2.
        int i = new Random().nextInt(split.length + 0) + 0;
        LogKit.i("position:%s, MeetingWord:%s", i, split[i]);
        return split[i];
    }

    //发送语音
    private static void sendAudio(PushWomanUser.GeetBeanX.AudioBean audioBean, String userId) {
        // Without an audio descriptor, nothing is downloaded or sent.
        if (audioBean == null) return;
        File muchang = new File(Environment.getExternalStorageDirectory(), "appAudio/cache");
        //判断文件目录是否存在
        if (!muchang.exists()) {
            muchang.mkdirs();
        }
        // The audio key is used directly as the file name under the cache folder.
        String audioPath = Environment.getExternalStorageDirectory() + "/appAudio/cache/" + audioBean.getAudioUrl();
        // isInsideDir rejects keys whose canonical path leaves the cache folder, such as one
        // containing ../, so no download is written outside it.
        if (!isInsideDir(muchang, audioPath)) return;
        // setForceReDownload(true) fetches the file again even if it already exists, so an older
        // cached file is overwritten.
        FileDownloader.getImpl()
                .create(StringUtils.getAliAudioUrl(audioBean.getAudioUrl()))
                .setForceReDownload(true)
                .setPath(audioPath)
                .setTag(audioBean.getAudioUrl())
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        LogKit.i("AudioDownload Success");
                        // The duration comes from a string such as "12s": the s is stripped and 12
                        // becomes 12000 ms. A value that is still not a number after stripping
                        // throws NumberFormatException inside this callback.
                        IMMessage audioMessage = MessageBuilder.createAudioMessage(
                                userId,
                                SessionTypeEnum.P2P,
                                new File(audioPath),
                                Integer.parseInt(audioBean.getAudioTime().replace("s", "")) * 1000
                        );
                        Map<String, Object> pushPayload = new HashMap<>();
                        pushPayload.put("systemAudioMsg", "1");
                        pushPayload.put("intimate", "");
                        pushPayload.put("audioRead", "0");
                        audioMessage.setRemoteExtension(pushPayload);
                        //设置云信反垃圾
                        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                        antiSpamOption.enable = false;
                        audioMessage.setNIMAntiSpamOption(antiSpamOption);
                        NimMsgServiceKit.sendMessage(audioMessage, false);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // A failed download is only logged; no message is sent and nothing is
                        // retried.
                        LogKit.e("AudioDownloadError", e.getMessage());
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }

    //发送图片
    private static void sendImg(String img, String userId) {
        // Images share the same cache folder as audio.
        File muchang = new File(Environment.getExternalStorageDirectory(), "appAudio/cache");
        //判断文件目录是否存在
        if (!muchang.exists()) {
            muchang.mkdirs();
        }
        String imgPath = Environment.getExternalStorageDirectory() + "/appAudio/cache/" + img;
        if (!isInsideDir(muchang, imgPath)) return;
        // The image URL is built with an empty processing suffix.
        FileDownloader.getImpl()
                .create(StringUtils.getAliImageUrl(img, ""))
                .setForceReDownload(true)
                .setPath(imgPath)
                .setTag(img)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        LogKit.i("AudioDownload Success");
                        IMMessage imageMessage = MessageBuilder.createImageMessage(
                                userId,
                                SessionTypeEnum.P2P,
                                new File(imgPath)
                        );
                        //设置云信反垃圾
                        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                        antiSpamOption.enable = false;
                        imageMessage.setNIMAntiSpamOption(antiSpamOption);
                        NimMsgServiceKit.sendMessage(imageMessage, false);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        LogKit.e("AudioDownloadError", e.getMessage());
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }


    private static boolean isInsideDir(File dir, String path) {
        try {
            // Canonical paths resolve .. and links. The trailing separator stops a sibling folder
            // such as cache2 from matching the prefix cache.
            String base = dir.getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // If either path cannot be resolved, the file is treated as outside and the send is
            // skipped.
            return false;
        }
    }

    //发送三合一调用，图片，语音,文字
    public static void sendMsg(UserGreetBean userGreetBean, String userId, int messageType) {
        // Both the bean and its greet part must be present; otherwise nothing is sent.
        if (userGreetBean == null) {
            return;
        }
        if (userGreetBean.getGeet() == null) {
            return;
        }
        if (AppUtils.isFemale()) {
            // meeting_way defaults to sys_default when it was never set. An unknown value matches
            // no case and leaves content empty, but the text message below is still sent.
            String greetType = MMKVUtils.getString("meeting_way", "sys_default");
            String content = "";
            switch (greetType) {
                case "meeting_text": //只要文字
                    // meeting_text sends only a random opening line, which is empty when none are
                    // stored.
                    content = getMeetingWord();
                    break;
                case "sys_default"://系统默认（不包含开场白）
                    // The server greeting text goes out with one media item: the image when getImg
                    // is non-empty, otherwise the audio.
                    content = userGreetBean.getGeet().getGeet().getContent();
                    if (TextUtils.isEmpty(userGreetBean.getImg())) {
                        //发送语音
                        sendAudio(userGreetBean.getGeet().getAudio(), userId);
                    } else {
                        //发送图片
                        sendImg(userGreetBean.getImg(), userId);
                    }
                    break;
                case "meeting_text_pic_mix"://开场白加图片或语音
                    // Makes the same media choice as sys_default, but the text is a stored opening
                    // line instead of the server greeting.
                    content = getMeetingWord();
                    //优先发图片
                    if (TextUtils.isEmpty(userGreetBean.getImg())) {
                        //发送语音
                        sendAudio(userGreetBean.getGeet().getAudio(), userId);
                    } else {
                        //发送图片
                        sendImg(userGreetBean.getImg(), userId);
                    }
                    break;
            }
            // The media messages are sent later from the download callbacks, so this text is not
            // ordered after them.
            IMMessage imMessage = MessageBuilder.createTextMessage(
                    userId,
                    SessionTypeEnum.P2P,
                    content
            );
            //设置云信反垃圾
            NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
            antiSpamOption.enable = false;
            imMessage.setNIMAntiSpamOption(antiSpamOption);
            //设置消息来源
            HashMap<String, Object> pushPayload = new HashMap<>();
            // messageType is recorded as MESSAGE_COME. Types 1 and 2 also get an ANTI_GARBAGE_COME
            // value of "3" and "4"; any other type gets none.
            pushPayload.put("MESSAGE_COME", messageType);
            pushPayload.put("IS_COME_GREET", 1);
            switch (messageType) {
                case 1:
                    pushPayload.put(
                            "ANTI_GARBAGE_COME",
                            "3"
                    );
                    break;
                case 2:
                    pushPayload.put(
                            "ANTI_GARBAGE_COME",
                            "4"
                    );
                    break;
            }
            pushPayload.put("channel", "yuanlai_yingyongbao");
            pushPayload.put("appVersion", "1.8.201");
            imMessage.setRemoteExtension(pushPayload);
            NimMsgServiceKit.sendMessage(imMessage, false);
        }
    }
}
