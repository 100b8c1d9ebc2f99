/*
 * Holds process-wide sound state: one shared SoundPool, the user's sound preference, and the ids
 * of the loaded effects. loadSounds must run before those ids are passed to playSound. playSound
 * does nothing while sound is disabled.
 */
package app.coins;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.preference.PreferenceManager;

import java.io.IOException;

public class SoundManager {
  /**
   * Up to 10 streams can play at once on the music stream.
   */
  public static SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

  public static boolean soundEnabled = true;

  public static int notEnoughMoneySound;
  public static int singleCoinSound;
  public static int spendMoneySound;

  public static void loadSounds(Context context) throws IOException {
    // The preference is read only here, so a later change to SOUND_ON applies after the next
    // loadSounds call or a direct write to soundEnabled.
    soundEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("SOUND_ON", true);
    AssetManager assetManager = context.getAssets();
    // SoundPool.load is asynchronous, so a sound played before its load completes may be silent.
    // openFd throws IOException if the asset cannot be opened.
    notEnoughMoneySound = soundPool.load(assetManager.openFd("sounds/not_enough_money.mp3"), 1);
    singleCoinSound = soundPool.load(assetManager.openFd("sounds/single_coin.mp3"), 1);
    spendMoneySound = soundPool.load(assetManager.openFd("sounds/spend_money.mp3"), 1);
    soundPool.load(assetManager.openFd("sounds/add_money.mp3"), 1);
  }

  public static void playSound(int soundReference) {
    if (soundEnabled) {
      // Full volume on both channels, priority 1, no looping, normal playback rate.
      soundPool.play(soundReference, 1.0f, 1.0f, 1, 0, 1.0f);
    }
  }
}
