/*
 * generateStyles builds 22 strings: one per BLOCKS row through map, then small capitals, then one
 * per combining mark. map resolves a character by first checking HOLES for its style index and
 * then offsetting from the row's base code points. The style indices in HOLES are positions in
 * BLOCKS, so the rows cannot be reordered without renumbering HOLES.
 */
package fonts;

import android.content.Context;

import java.util.ArrayList;

/**
 * Turns plain text into a set of Unicode letter styles, one string per style, always in the same
 * order. Only A-Z, a-z and 0-9 change; every other character is kept as typed.
 */
public class FontStyler {
    // Per style: the code points of 'A', 'a' and '0' (0 = digits kept as typed).
    static final int[][] BLOCKS = {
            {0x1D400, 0x1D41A, 0x1D7CE}, // bold
            {0x1D434, 0x1D44E, 0},       // italic
            {0x1D468, 0x1D482, 0},       // bold italic
            {0x1D49C, 0x1D4B6, 0},       // script
            {0x1D4D0, 0x1D4EA, 0},       // bold script
            {0x1D504, 0x1D51E, 0},       // fraktur
            {0x1D56C, 0x1D586, 0},       // bold fraktur
            {0x1D538, 0x1D552, 0x1D7D8}, // double-struck
            {0x1D5A0, 0x1D5BA, 0x1D7E2}, // sans-serif
            {0x1D5D4, 0x1D5EE, 0x1D7EC}, // sans-serif bold
            {0x1D608, 0x1D622, 0},       // sans-serif italic
            {0x1D63C, 0x1D656, 0},       // sans-serif bold italic
            {0x1D670, 0x1D68A, 0x1D7F6}, // monospace
            {0xFF21, 0xFF41, 0xFF10},    // full width
            {0x24B6, 0x24D0, 0x245F},    // circled ('0' is a hole below)
            {0x1F130, 0x1F130, 0},       // squared capitals
            {0x1F150, 0x1F150, 0},       // negative circled capitals
            {0x1F170, 0x1F170, 0},       // negative squared capitals
    };
    // Letters the blocks above leave out: {style, character, code point}.
    static final int[][] HOLES = {
            {1, 'h', 0x210E},
            {3, 'B', 0x212C}, {3, 'E', 0x2130}, {3, 'F', 0x2131}, {3, 'H', 0x210B}, {3, 'I', 0x2110},
            {3, 'L', 0x2112}, {3, 'M', 0x2133}, {3, 'R', 0x211B}, {3, 'e', 0x212F}, {3, 'g', 0x210A},
            {3, 'o', 0x2134},
            {5, 'C', 0x212D}, {5, 'H', 0x210C}, {5, 'I', 0x2111}, {5, 'R', 0x211C}, {5, 'Z', 0x2128},
            {7, 'C', 0x2102}, {7, 'H', 0x210D}, {7, 'N', 0x2115}, {7, 'P', 0x2119}, {7, 'Q', 0x211A},
            {7, 'R', 0x211D}, {7, 'Z', 0x2124},
            {14, '0', 0x24EA},
    };
    static final String SMALL_CAPS = "ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀsᴛᴜᴠᴡxʏᴢ";
    // Combining marks put after every character: strike-through, underline, double underline.
    static final String[] MARKS = {"\u0336", "\u0332", "\u0333"};

    public FontStyler(Context context) {
    }

    /**
     * Works one char at a time, so each block style yields one code point per input char. Empty
     * text gives 22 empty strings.
     */
    public ArrayList<String> generateStyles(String text) {
        ArrayList<String> styles = new ArrayList<>();
        for (int s = 0; s < BLOCKS.length; s++) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                sb.appendCodePoint(map(s, text.charAt(i)));
            }
            styles.add(sb.toString());
        }
        StringBuilder caps = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // Lowercasing first sends 'A' and 'a' to the same small capital. Other characters are
            // appended as typed, not lowercased.
            char c = Character.toLowerCase(text.charAt(i));
            caps.append(c >= 'a' && c <= 'z' ? SMALL_CAPS.charAt(c - 'a') : text.charAt(i));
        }
        styles.add(caps.toString());
        for (String mark : MARKS) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                // Every character, spaces included, gets the mark after it. Example: "ab" with the
                // first mark becomes a, U+0336, b, U+0336.
                sb.append(text.charAt(i)).append(mark);
            }
            styles.add(sb.toString());
        }
        return styles;
    }

    static int map(int style, char c) {
        // HOLES is scanned in full for every character, and a hole wins over the block offset.
        // Example: script 'B' gives 0x212C instead of 0x1D49C + 1.
        for (int[] hole : HOLES) {
            if (hole[0] == style && hole[1] == c) {
                return hole[2];
            }
        }
        int[] block = BLOCKS[style];
        if (c >= 'A' && c <= 'Z') return block[0] + (c - 'A');
        // The last three rows have equal 'A' and 'a' bases, so lowercase letters get the capital
        // symbols. Example: 'a' in squared capitals maps to 0x1F130, the same as 'A'.
        if (c >= 'a' && c <= 'z') return block[1] + (c - 'a');
        // Digits change only where the row has a nonzero base. Example: circled '1' gives 0x245F +
        // 1 = 0x2460, while circled '0' was already taken from HOLES.
        if (c >= '0' && c <= '9' && block[2] != 0) return block[2] + (c - '0');
        return c;
    }
}
