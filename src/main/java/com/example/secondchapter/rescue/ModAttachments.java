/*
 * Declares two per-player attachment types, one for the current action and one for the downed
 * flag. Each is built with a default: no action ending at tick 0, and not downed.
 */
package com.example.secondchapter.rescue;

import net.neoforged.neoforge.attachment.AttachmentType;

public final class ModAttachments {
    public static final AttachmentType<PlayerActionData> PLAYER_ACTION =
            AttachmentType.builder(() -> new PlayerActionData(0, 0L)).build();
    public static final AttachmentType<DownedData> DOWNED_DATA =
            AttachmentType.builder(() -> new DownedData(false)).build();

    private ModAttachments() {}
}
