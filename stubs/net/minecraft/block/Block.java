package net.minecraft.block;

/** Stands in for Minecraft's block; only its identity is used. */
public class Block {
}
