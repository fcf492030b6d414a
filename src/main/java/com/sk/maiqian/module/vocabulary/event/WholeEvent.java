package com.sk.maiqian.module.vocabulary.event;

import com.sk.maiqian.module.vocabulary.network.response.DetailsObj;

/**
 * Event that wraps one DetailsObj and holds the reference as passed.
 */
public class WholeEvent {
   public DetailsObj detailsObj;

   public WholeEvent(DetailsObj detailsObj) {
      this.detailsObj = detailsObj;
   }
}
