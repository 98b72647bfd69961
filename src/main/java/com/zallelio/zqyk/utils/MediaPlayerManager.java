package com.zallelio.zqyk.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Plays one sound (a URL or a local path) with android.media.MediaPlayer and reports its progress
 * to a {@link PlayerProgressListener} on the main thread, about every 200 ms while it plays. When
 * playback ends or fails the listener gets playerIng = false and the player is released.
 */
public class MediaPlayerManager {

    /**
     * progress and total are in milliseconds. playerIng is false once playback has ended.
     */
    public interface PlayerProgressListener {
        void progressListener(int progress, int total, boolean playerIng);
    }

    private static final String TAG = "MediaPlayerManager";
    private static final long PROGRESS_INTERVAL_MILLIS = 200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private PlayerProgressListener playerProgressListener;
    /**
     * True from playSound until the sound ends, fails, is paused or is released.
     */
    private boolean playing;
    private boolean prepared;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null || !playing) {
                return;
            }
            if (prepared) {
                notifyProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration(), true);
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MILLIS);
        }
    };

    public void setPlayerProgressListener(PlayerProgressListener listener) {
        this.playerProgressListener = listener;
    }

    /**
     * Starts playing the sound at the URL or path, replacing whatever this manager played before.
     */
    public void playSound(String url) {
        releasePlayer();
        if (url == null || url.length() == 0) {
            notifyProgress(0, 0, false);
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer || !playing) {
                    return;
                }
                prepared = true;
                mp.start();
                handler.removeCallbacks(progressTask);
                handler.post(progressTask);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                int total = prepared ? mp.getDuration() : 0;
                releasePlayer();
                notifyProgress(total, total, false);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "play error " + what + "/" + extra + " for " + url);
                if (mp == mediaPlayer) {
                    releasePlayer();
                    notifyProgress(0, 0, false);
                }
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(url);
            playing = true;
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + url, e);
            releasePlayer();
            notifyProgress(0, 0, false);
        }
    }

    /**
     * Pauses playback. Progress reports stop until the player is released.
     */
    public void pause() {
        playing = false;
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Moves playback to the position in milliseconds.
     */
    public void seekTo(int msec) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(msec);
        }
    }

    /**
     * Stops and frees the player. No further progress is reported.
     */
    public void release() {
        releasePlayer();
    }

    /**
     * True while a sound is playing or about to start.
     */
    public boolean isPlayer() {
        return playing && mediaPlayer != null;
    }

    private void releasePlayer() {
        playing = false;
        prepared = false;
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            MediaPlayer old = mediaPlayer;
            mediaPlayer = null;
            try {
                old.reset();
            } catch (Exception ignored) {
            }
            old.release();
        }
    }

    private void notifyProgress(int progress, int total, boolean playerIng) {
        if (playerProgressListener != null) {
            playerProgressListener.progressListener(progress, total, playerIng);
        }
    }
}
