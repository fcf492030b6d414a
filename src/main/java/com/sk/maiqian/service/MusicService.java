/*
 * Runs one MediaPlayer behind one MediaSessionCompat. The session callback starts playback through
 * load(), and the player's listeners report progress back through setState. The prepared flag, set
 * in onPrepared and cleared by load() and by errors, decides whether play and pause act and
 * whether a position is read. onCreate must run before any callback, because it creates both
 * session and player.
 */
package com.sk.maiqian.service;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays what PlayerActivity sends through its MediaControllerCompat: playFromUri starts a track,
 * play/pause toggle it, playFromSearch replays the last track. The session's state tells the
 * screens what happens; STATE_NONE is sent only when a track has finished, which is the screens'
 * cue to play the next one (or the same one again when looping).
 */
public class MusicService extends MediaBrowserServiceCompat {
    MediaSessionCompat session;
    MediaPlayer player;
    Uri lastUri;
    String lastTitle;
    /**
     * True only after onPrepared and until the next load or error. It keeps start, pause,
     * isPlaying and getCurrentPosition away from a player that is not prepared.
     */
    private boolean prepared;

    final MediaSessionCompat.Callback callback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlayFromUri(Uri uri, Bundle extras) {
            lastUri = uri;
            // Null extras leave the title null in the metadata.
            lastTitle = extras == null ? null : extras.getString("title");
            session.setMetadata(new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, lastTitle)
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, uri.toString()).build());
            load(uri);
        }

        @Override
        public void onPlay() {
            // Before preparation finishes a play request is dropped, not queued.
            if (prepared && !player.isPlaying()) {
                player.start();
                setState(PlaybackStateCompat.STATE_PLAYING);
            }
        }

        @Override
        public void onPause() {
            if (prepared && player.isPlaying()) {
                player.pause();
                setState(PlaybackStateCompat.STATE_PAUSED);
            }
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            // The query is ignored. This restarts the last track from its beginning and does
            // nothing before the first playFromUri.
            if (lastUri != null) {
                load(lastUri);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        session = new MediaSessionCompat(this, "MusicService");
        session.setCallback(callback);
        session.setActive(true);
        // This runs before the player exists. It works only because prepared is still false, so
        // setState reports position 0 without touching player.
        setState(PlaybackStateCompat.STATE_NONE);
        setSessionToken(session.getSessionToken());
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The flag is set before setState so the reported position comes from the player.
                prepared = true;
                mp.start();
                setState(PlaybackStateCompat.STATE_PLAYING);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // prepared stays true, so the NONE state carries the end position, and play can
                // restart the finished track.
                setState(PlaybackStateCompat.STATE_NONE);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true tells MediaPlayer the error is handled, so the completion
                // listener is not called and no STATE_NONE follows an error.
                prepared = false;
                setState(PlaybackStateCompat.STATE_ERROR);
                return true;
            }
        });
    }

    private void load(Uri uri) {
        // The flag is cleared first, so the ERROR state set in the catch reports position 0
        // instead of querying a reset player.
        prepared = false;
        player.reset();
        try {
            player.setDataSource(uri.toString());
            // BUFFERING is sent only when the source was accepted, before asynchronous
            // preparation.
            setState(PlaybackStateCompat.STATE_BUFFERING);
            player.prepareAsync();
        } catch (Exception e) {
            setState(PlaybackStateCompat.STATE_ERROR);
        }
    }

    private void setState(int state) {
        // The same four actions are advertised in every state; the position is sampled at the
        // moment of the call.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_FROM_URI | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH)
                .setState(state, prepared ? player.getCurrentPosition() : 0, 1f).build());
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // A browse root with no children; clients connect for the session token, not for a media
        // tree.
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(new ArrayList<MediaBrowserCompat.MediaItem>());
    }

    @Override
    public void onDestroy() {
        // The player is released before the session, and both after the last callback has been
        // accepted.
        player.release();
        session.release();
        super.onDestroy();
    }
}
