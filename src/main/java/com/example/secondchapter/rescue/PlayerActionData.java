package com.example.secondchapter.rescue;

/**
 * A player's current action and the game tick it ends at. Code 0 is no action; code 4 is a downed
 * player's rescue of itself.
 */
public record PlayerActionData(int action, long endTick) {
    public boolean active(long now) {
        return action != 0 && now < endTick;
    }

    public boolean selfRescueCompleted(long now) {
        return action == 4 && now >= endTick;
    }
}
