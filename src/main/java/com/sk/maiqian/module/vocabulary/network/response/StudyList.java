package com.sk.maiqian.module.vocabulary.network.response;

/**
 * An item of the MQWord GetTongJi reply. No screen calls that endpoint (the study pages use MQWords), so
 * nothing reads its fields.
 */
public class StudyList {
}
