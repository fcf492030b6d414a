/*
 * Lists four event kinds by name, with no values or behaviour attached.
 */
package com.sk.maiqian.module.my.entity;

public enum EventType {
    createConversation,
    deleteConversation,
    draft,
    addFriend;
}
