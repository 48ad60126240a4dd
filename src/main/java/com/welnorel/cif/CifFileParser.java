/*
 * Reads a CIF file through CIFTokenizer and walks the token list once, building a CifStructure of
 * CifData blocks keyed by block name. Mode flags say whether a token belongs to the header (before
 * any data_ line), to a plain tag-value pair, or to a loop's tag list or value list. Loop tags and
 * values are buffered in keys and entries. closePrevLoop turns them into a CifLoop when a data_
 * token, a loop_ token, a tag after loop values, or the end of the tokens ends the loop.
 */
package com.welnorel.cif;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CifFileParser {

    private File cifFile;
    private CIFTokenizer tokenizer;
    private Vector<String> keys, entries;
    private CifLoop loop;
    private boolean loopMode;
    private boolean entryMode;
    private boolean headerMode = true;
    private boolean dataMode;
    private CifHeader header;
    private CifData data;
    private CifStructure structure;
    private CifLine cifline;

    public CifFileParser(File cifFile) {
        this.cifFile = cifFile;
        structure = new CifStructure();
    }

    public CifStructure parseCIF() {
        // Matches a whole token of the form data_ plus a name; group 1 is the name used in the
        // block key.
        Pattern pattern = Pattern.compile("^\\s*data_([a-zA-Z_0-9-,]+)\\s*#*");
        tokenizer = new CIFTokenizer();
        // The whole file is tokenized and the reader closed before any parsing starts.
        try (FileReader fr = new FileReader(cifFile)) {
            tokenizer.readString(fr);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }

        String t = null;
        String token = null;
        header = new CifHeader();
        keys = new Vector<String>();
        entries = new Vector<String>();
        int dataCount = 1;

        for (int i = 0; i < tokenizer.getTokenSize(); i++) {
            token = tokenizer.getToken().elementAt(i).trim();
            Matcher m = pattern.matcher(token);

            if (m.matches()) {
                // A global block takes the current counter without advancing it, while other
                // blocks advance it. So data_a, data_global, data_b are stored as a_1, global_2,
                // b_2.
                if (m.group(1).trim().equals("global")) {
                    // The pending loop is closed before data is replaced and headerMode cleared,
                    // so it goes into the previous block or the header.
                    if (!keys.isEmpty()) {
                        closePrevLoop();
                    }
                    data = new CifData();

                    structure.put(m.group(1).trim() + "_" + dataCount, data);

                    dataMode = true;
                    headerMode = false;
                } else {
                    if (!keys.isEmpty()) {
                        closePrevLoop();
                    }
                    data = new CifData();
                    structure.put(m.group(1).trim() + "_" + dataCount, data);
                    dataCount++;
                    dataMode = true;
                    headerMode = false;
                }
            } else {
                if (token.startsWith("loop_")) {
                    loopMode = true;
                    entryMode = false;

                    if (!keys.isEmpty()) {
                        closePrevLoop();
                    }
                } else {
                    if (token.startsWith("_")) {
                        // A tag that follows loop values ends the loop, and the tag is then stored
                        // below as a plain item.
                        if (loopMode && entryMode) {

                            if (!keys.isEmpty()) {
                                closePrevLoop();
                            }
                            loopMode = false;
                            entryMode = false;
                        }
                        if (loopMode) {
                            keys.add(token);
                        } else {
                            // t remembers the last plain tag so the next value token fills it;
                            // until then the tag maps to null.
                            t = token;

                            if (headerMode) {
                                header.put(t, null);
                            } else {
                                data.put(t, null);
                            }
                        }
                    } else {
                        if (loopMode) {
                            entryMode = true;
                            // Values are stored exactly as tokenized, so quoted ones keep their
                            // quotes and text fields their semicolons.
                            entries.add(token);
                        } else {
                            if (headerMode) {
                                header.put(t, token);
                            } else {
                                data.put(t, token);
                            }
                        }
                    }
                }
            }
        }

        if (!keys.isEmpty()) {
            closePrevLoop();
        }
        return structure;
    }

    /**
     * Starts from the first key. Whenever a key does not start with the current prefix, it cuts
     * the prefix at its last underscore and rescans from the second key. Example: _atom_site_label
     * and _atom_site_fract_x give _atom_site, and a one-key loop keeps the whole key.
     */
    private String commonPart(Vector<String> ks) {
        String s = ks.get(0);
        for (int j = 1; j < ks.size(); j++) {
            if (!ks.get(j).startsWith(s)) {
                s = s.substring(0, s.lastIndexOf('_'));
                j = 0;
            }
        }
        return s;
    }

    private void closePrevLoop() {
        loop = new CifLoop();
        // Integer division: 3 keys and 7 values give 2 rows, and the seventh value is not stored.
        // Every caller first checks that keys is not empty, which keeps the divisor above zero.
        int count = entries.size() / keys.size(); //number of rows in the loop
        int k = 0;
        for (int i = 0; i < count; i++) {
            cifline = new CifLine();
            for (int j = 0; j < keys.size(); j++) {
                // Values are consumed row by row, in key order.
                cifline.put(keys.elementAt(j), entries.elementAt(k));
                k++;
            }
            loop.add(cifline);
        }
        // The loop is stored under the common tag prefix, in the header or in the current block.
        if (headerMode) {
            header.put(commonPart(keys), loop);
        } else {
            data.put(commonPart(keys), loop);
        }
        // Emptying both vectors resets the !keys.isEmpty() checks that guard the next close.
        keys.clear();
        entries.clear();
    }
}
