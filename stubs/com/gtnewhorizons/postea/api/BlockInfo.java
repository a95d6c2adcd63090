package com.gtnewhorizons.postea.api;

/** Stands in for Postea's view of one saved block. */
public class BlockInfo {

    public int blockID;
    public int metadata;
}
