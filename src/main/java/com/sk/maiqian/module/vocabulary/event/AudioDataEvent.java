/*
 * An event object carrying a title, an audio data string and an auto flag.
 */
package com.sk.maiqian.module.vocabulary.event;

public class AudioDataEvent {
   public String audioData;
   public String title;
   public  boolean auto;

   public AudioDataEvent(String title) {
      this.title = title;
   }
}
