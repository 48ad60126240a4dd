/*
 * Splits character input into CIF tokens: whitespace-separated words, quoted strings that keep
 * their quotes, and semicolon text fields, while dropping # comments. read() makes one pass over
 * the input. Three mode flags steer it, and at most one of them is set at a time. previousChar
 * decides whether a quote or a semicolon opens a field. Tokens build up in one vector across
 * readString calls until clearToken empties it.
 */
package com.welnorel.cif;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Vector;

class CIFTokenizer {

    private Reader reader;
    private StringBuffer buffer;
    /**
     * Starts as a newline, so a semicolon or quote as the very first character counts as being at
     * a line start, or after whitespace.
     */
    private char previousChar;
    private Vector<String> tokens;
    private Vector<Character> commentChars;
    private Vector<Character> quoteChars;
    private Vector<Character> whiteChars;
    private Vector<Character> multiChars;
    private boolean isCommentsMode;
    private boolean isMultiLineMode;
    private boolean isQuoteMode;
    /**
     * Set to 1 when a quote opens, so the character right after the opening quote can't be taken
     * as the quote-plus-whitespace pair that closes it.
     */
    private int count = 0;

    public CIFTokenizer() {
        previousChar = '\n';
        commentChars = new Vector<Character>();
        quoteChars = new Vector<Character>();
        whiteChars = new Vector<Character>();
        multiChars = new Vector<Character>();
        tokens = new Vector<String>();
        buffer = new StringBuffer();
        setDefaultChars();

    }

    private void setDefaultChars() {
        commentChars.add('#');
        quoteChars.add('\'');
        quoteChars.add('\"');
        whiteChars.add('\t');
        whiteChars.add(' ');
        whiteChars.add('\n');
        whiteChars.add('\r');
        multiChars.add(';');
    }

    public CIFTokenizer(Reader reader) {
        this();
        readString(reader);
    }

    public void readString(Reader reader) {
        this.reader = reader;
        read();
    }

    /**
     * Each character is routed by the current mode. In default mode a whitespace character flushes
     * the trimmed buffer as a token and is then appended itself; every flush trims, so separators
     * never reach a token. Example: "_cell_length_a 5.4\n" yields "_cell_length_a" at the space,
     * then "5.4" when the newline arrives.
     */
    private void read() {
        try {
            int x;
            char ch;

            while ((x = reader.read()) != -1) {
                ch = (char) x;

                // A text field closes only on a semicolon that starts a line. That semicolon is
                // appended before the flush, so the token keeps both delimiters, e.g. ";text\n;".
                if (isMultiLineMode) {
                    buffer.append(ch);
                    if ((previousChar == '\n') && (multiChars.contains(ch))) {
                        String token = buffer.toString().trim();
                        if (token.length() != 0) {
                            tokens.add(token);
                        }
                        buffer = new StringBuffer();
                        isMultiLineMode = false;
                    }
                } else if (isQuoteMode) {
                    // Closing needs a quote followed by whitespace, so a quote inside a word does
                    // not end the string: "'a'b c' " gives the single token "'a'b c'".
                    if ((count == 0) && quoteChars.contains(previousChar) && whiteChars.contains(ch)) {
                        String token = buffer.toString().trim();
                        if (token.length() != 0) {
                            tokens.add(token);
                        }
                        buffer = new StringBuffer();
                        isQuoteMode = false;
                    }
                    count = 0;
                    // A newline ends quote mode without emitting a token, and the buffered text
                    // carries on in default mode.
                    if (ch == '\n') {
                        isQuoteMode = false;
                    }
                    buffer.append(ch);
                } else if (isCommentsMode) {
                    // Comment characters are skipped without updating previousChar. The closing
                    // newline is not buffered, but it does set previousChar, so a semicolon on the
                    // next line can open a text field.
                    if (ch != '\n') {
                        continue;
                    }
                    isCommentsMode = false;
                } else {
                    // A semicolon that is not at a line start falls through and is appended as
                    // ordinary text.
                    if (multiChars.contains(ch)) {
                        if (previousChar == '\n') {
                            isMultiLineMode = true;
                            String token = buffer.toString().trim();
                            if (token.length() != 0) {
                                tokens.add(token);
                            }
                            buffer = new StringBuffer();
                        }
                    } else if (quoteChars.contains(ch)) {
                        // A quote that does not follow whitespace is likewise kept as part of the
                        // current word.
                        if (whiteChars.contains(previousChar)) {
                            isQuoteMode = true;
                            count = 1;
                            String token = buffer.toString().trim();
                            if (token.length() != 0) {
                                tokens.add(token);
                            }
                            buffer = new StringBuffer();
                        }
                    } else if (commentChars.contains(ch)) {
                        // The continue keeps '#' out of the buffer and leaves previousChar
                        // unchanged.
                        isCommentsMode = true;
                        continue;
                    } else if (whiteChars.contains(ch)) {
                        String token = buffer.toString().trim();

                        if (token.length() != 0) {
                            tokens.add(token);
                        }
                        buffer = new StringBuffer();
                    }
                    buffer.append(ch);
                }
                previousChar = ch;
            }
            // Clearing the flags lets a later readString start in default mode.
            isCommentsMode = false;
            isMultiLineMode = false;
            isQuoteMode = false;
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }

    }

    /**
     * Returns the live internal vector, so callers see later additions and clearToken.
     */
    public Vector<String> getToken() {
        return tokens;
    }

    public void clearToken() {
        tokens.clear();
    }

    public int getTokenSize() {
        return tokens.size();
    }

    public void printToken() {
        for (int i = 0; i < tokens.size(); i++) {
            // Prints each token with its 1-based position.
            System.out.println(tokens.elementAt(i) + "  <--|  " + (i + 1));
        }
    }
}
