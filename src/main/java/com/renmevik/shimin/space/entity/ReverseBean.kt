package com.renmevik.shimin.space.entity

/**
 * 预约信息
 */
class ReverseBean
