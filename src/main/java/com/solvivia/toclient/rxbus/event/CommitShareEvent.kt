package com.solvivia.toclient.rxbus.event

/**
 * 报修点评完成关闭所有activity的通知
 */
class CommitShareEvent
