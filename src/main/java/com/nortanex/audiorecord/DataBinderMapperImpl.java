package com.nortanex.audiorecord;

/** This module has no data-binding layouts: every lookup answers null or 0. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
