package com.sk.maiqian.module.vocabulary.event;

import com.sk.maiqian.module.vocabulary.network.response.DetailsObj;

/**
 * Event that wraps one DetailsObj and holds the reference as passed.
 */
public class WholeEvent {
   public DetailsObj detailsObj;
   /** Posted because a page was shown, not by a tap: it plays only with 自动发音 on. */
   public boolean auto;

   public WholeEvent(DetailsObj detailsObj) {
      this.detailsObj = detailsObj;
   }
}
