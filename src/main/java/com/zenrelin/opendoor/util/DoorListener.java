package com.zenrelin.opendoor.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays the app's door sound (a raw resource) when a door opens.
 */
public class DoorListener {
    private final Context context;
    private final int soundResId;
    private MediaPlayer player;

    public DoorListener(Context context, int soundResId) {
        this.context = context;
        this.soundResId = soundResId;
    }

    public void prepare() {
        if (player == null && soundResId != 0) {
            try {
                player = MediaPlayer.create(context, soundResId);
            } catch (RuntimeException e) {
                Log.e("DoorListener", "no sound " + soundResId, e);
            }
        }
    }

    public void start() {
        prepare();
    }

    public void play() {
        prepare();
        if (player != null) {
            player.start();
        }
    }

    public void playOpenSound() {
        play();
    }
}
