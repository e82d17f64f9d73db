// Stand-in for the NetEase AVChat SDK (unserved): a block of audio handed to the audio filter (the stand-in has no
// microphone, so none is ever made).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatAudioFrame {
}
