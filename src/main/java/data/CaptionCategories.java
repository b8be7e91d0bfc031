/*
 * Static caption data, read only by index: eight categories with four captions each. The two
 * arrays are parallel, so captions[i] belongs to titles[i].
 */
package data;

/** The caption categories of the caption menu and the captions of each, in the same order. */
public class CaptionCategories {
    /**
     * A title's index is the index of its row in captions. Adding or moving a title needs the same
     * change in captions; otherwise a title gets the wrong captions, or reading its row runs past
     * the end of captions.
     */
    public static String[] titles = {
            "Attitude", "Love", "Friendship", "Life", "Motivation", "Funny", "Travel", "Birthday",
    };

    /**
     * Each inner array is one category's captions. Rows may differ in length, though all hold four
     * here. Example: captions[5][2] is the third Funny caption.
     */
    public static String[][] captions = {
            {"I am not perfect, but I am always myself.",
                    "My silence is an answer too.",
                    "Walk like you own the street, smile like you own the sun.",
                    "Less talk, more results."},
            {"You are my favourite notification.",
                    "Home is wherever you are.",
                    "Every love song makes sense now.",
                    "With you, ordinary days feel like holidays."},
            {"Friends who laugh together stay together.",
                    "Same chaos, different day, same best friend.",
                    "Good friends are the family we pick ourselves.",
                    "Side by side or miles apart, friends stay close at heart."},
            {"Collect moments, not things.",
                    "Some days you just have to make your own sunshine.",
                    "Slow progress is still progress.",
                    "Life is short, eat the cake."},
            {"Start where you are. Use what you have. Do what you can.",
                    "Dream big, work hard, stay humble.",
                    "Small steps every day.",
                    "The comeback is always stronger than the setback."},
            {"I need a six-month vacation, twice a year.",
                    "My bed and I have a strong relationship.",
                    "Running late is my cardio.",
                    "I followed my heart and it led me to the fridge."},
            {"Wander often, wonder always.",
                    "Passport full, heart fuller.",
                    "Take only pictures, leave only footprints.",
                    "Lost in the right direction."},
            {"Another year older, still not a grown-up.",
                    "Cake first, questions later.",
                    "Leveling up to a new age today.",
                    "Thankful for another trip around the sun."},
    };
}
