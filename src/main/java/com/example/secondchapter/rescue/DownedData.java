/*
 * Holds one flag for whether a player is downed, defaulting to false.
 */
package com.example.secondchapter.rescue;

public record DownedData(boolean downed) {
}
