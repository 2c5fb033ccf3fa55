/*
 * Fetches a URL over HTTP on a background thread and turns the reply into shared Data fields.
 * START_THREAD records a request type and starts the thread; run calls getDataFromServer, then
 * either parses a leaderboard list (type 0) or marks a submission (types 1 and 2). Replies are
 * '#'-terminated key:value fields read by parseString. Results reach the rest of the program only
 * through Data flags and arrays, plus getResponseString.
 */
package TelmeNo;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class DataConnection implements Runnable {

    String Url;
    boolean time_out;
    String response;
    /**
     * Size of the last chunk read when the reply has no declared length.
     */
    int l;
    GameScore scoreboard;
    /**
     * Set by START_THREAD; run uses it to pick what to do with the reply.
     */
    int Type = 0;
    int lenthOflist;

    public DataConnection(String Url, boolean time_out) {

        this.Url = Url;
        this.time_out = time_out;

    }

    /**
     * Returns the body text on status 200, an empty string for statuses not listed below, and null
     * when opening, reading or closing fails or the status is one of the listed errors.
     */
    public String getDataFromServer() {
        Data.HTTP_CONNECTION = true;
        // Variable for connection purpose
        HttpConnection httpConn = null;
        InputStream is = null;
        String dataRead = "";
        try {
            // making a connection to the server
            try {
                // The third argument asks the platform to raise timeout exceptions; a failure to
                // open, or a SecurityException from a denied permission, returns null.
                httpConn = (HttpConnection) Connector.open(Url, Connector.READ_WRITE, true);
            } catch (IOException ex) {
                // Show Popup box if you get disconnected in the between
                

                ex.printStackTrace();
                return null;
            }

        } catch (SecurityException ex) {
            return null;
        }
        try {
            if (httpConn.getResponseCode() == httpConn.HTTP_BAD_GATEWAY) {
                return null;
            }
            if (httpConn.getResponseCode() == httpConn.HTTP_CLIENT_TIMEOUT) {
                return null;
            }
            if (httpConn.getResponseCode() == httpConn.HTTP_GATEWAY_TIMEOUT) {
                return null;
            }
            if (httpConn.getResponseCode() == httpConn.HTTP_REQ_TOO_LONG) {
                return null;
            }
            if (httpConn.getResponseCode() == httpConn.HTTP_GONE) {
                return null;
            }
            if (httpConn.getResponseCode() == httpConn.HTTP_VERSION) {
                return null;
            }
            if (httpConn.getResponseCode() == httpConn.HTTP_UNSUPPORTED_TYPE) {
                return null;
            }
            if (httpConn.getResponseCode() == httpConn.HTTP_UNAVAILABLE) {
                return null;
            }
            if (httpConn.getResponseCode() == HttpConnection.HTTP_OK) {

                // getting contents
                int length = (int) httpConn.getLength();
               
                is = httpConn.openInputStream();

              
                //check if content length is -1
                if (length == -1) {
                    // read the data chunk by chunk
                    int chunkSize = 1500;
                    // With no declared length, 1500-byte chunks are appended until read returns
                    // -1.
                    byte[] data = new byte[chunkSize];
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    int dataSizeRead = 0;
                    while ((dataSizeRead = is.read(data)) != -1) {
                        baos.write(data, 0, dataSizeRead);
                        l = dataSizeRead;
                    }
                    // Bytes become text in the platform's default encoding.
                    dataRead = new String(baos.toByteArray());
                    baos.close();
                } else {

                    //if content length is specified
                    DataInputStream dis = new DataInputStream(is);
                    byte[] data = new byte[1500];
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    // read the full data in the variable
                    int remaining = length;
                    // With a declared length exactly that many bytes are read, e.g. 4000 as 1500,
                    // 1500 and 1000; a stream that ends early throws EOFException, which the outer
                    // catch turns into null.
                    while (remaining > 0) {
                        int n = dis.read(data, 0, Math.min(remaining, data.length));
                        if (n == -1) {
                            throw new EOFException();
                        }
                        baos.write(data, 0, n);
                        remaining -= n;
                    }
                    dataRead = new String(baos.toByteArray());
                    baos.close();
                }

                // closing the streams
                try {
                    // A failure while closing discards the text already read and returns null.
                    if (is != null) {
                        Data.HTTP_CONNECTION = true;
                        is.close();



                    }

                } catch (Throwable t) {
                    return null;
                }

                try {

                    if (httpConn != null) {
                        
                        
                        httpConn.close();
                    }
                    // The text is returned only once the connection closes without error;
                    // otherwise control falls through to the null below.
                    return dataRead;

                } catch (Throwable t) {
                }
                return null;
            } else {

                // Other statuses give the empty string, which run treats as a failed reply.
                return dataRead;
            }

        } catch (IOException ex) {
            return null;
        }
    }

    /**
     * Type is stored before the thread starts because run reads it; an exception from start is
     * swallowed, leaving the flags unchanged.
     */
    public void START_THREAD(int type) {
        this.Type = type;
        Thread th = new Thread(this);
        try {
            th.start();
        } catch (Exception e) {
        }
    }

    public void run() {
        response = getDataFromServer();
        // A reply of one character or none (a non-200 answer gives empty text) is a failure.
        if (response == null || response.length() <= 1) {
            Data.Connection_Failed = true;
            Data.HTTP_CONNECTION = false;
            Data.showPop = true;
            return;
        }
        if (Type == 0) {
            Data.HTTP_CONNECTION = false;
            Data.Connection_Failed = false;
            Data.showPop = false;
            // The "list:" field gives the entry count. A missing or non-numeric count, or one below
            // zero or longer than the whole reply, is rejected before any array is sized from it.
            int listSize;
            try {
                // A reply like "list:12#..." gives 12; a missing '#' or a non-numeric count
                // throws, and the catch turns that into -1 so the check below rejects it.
                String max_size = parseString(response, "list:");
                listSize = Integer.parseInt(max_size);
            } catch (RuntimeException e) {
                listSize = -1;
            }
            if (listSize < 0 || listSize > response.length()) {
                Data.Connection_Failed = true;
                Data.HTTP_CONNECTION = false;
                Data.showPop = true;
                return;
            }
            Data.High_score_MAX_SIZE = listSize;
            Data.namesInList = listSize;
            PARSE_URL_FOR_ONLINE_HIGHSCORE(response, Data.High_score_MAX_SIZE);


        }
        if (Type == 1) {
            Data.DATA_SUBMITED = true;
            Data.submittedPopup = true;
            Data.Connection_Failed = false;
            Data.HTTP_CONNECTION = true;
            // The success flags are kept only if play is still at STATE_GAMEPLAYCOMP when the
            // reply arrives; otherwise all four are reset to the failure state.
            if (Data.CURRENT_STATE != Data.STATE_GAMEPLAYCOMP) {
                Data.DATA_SUBMITED = false;
                Data.submittedPopup = false;
                Data.Connection_Failed = true;
                Data.HTTP_CONNECTION = false;
            }
        }
        // Same as type 1 but marks FEEDBACK_SUBMITED instead of submittedPopup.
        if (Type == 2) {
            Data.DATA_SUBMITED = true;
            Data.FEEDBACK_SUBMITED = true;
            Data.Connection_Failed = false;
            Data.HTTP_CONNECTION = true;
            if (Data.CURRENT_STATE != Data.STATE_GAMEPLAYCOMP) {
                Data.DATA_SUBMITED = false;
                Data.FEEDBACK_SUBMITED = false;
                Data.Connection_Failed = true;
                Data.HTTP_CONNECTION = false;
            }
        }

    }

    public String getResponseString() {
        return response;
    }

    /**
     * Returns the text between the first occurrence of key and the next '#': key "list:" in
     * "list:12#name1:AB#" gives "12". With no '#' after it, substring gets -1 and throws
     * StringIndexOutOfBoundsException.
     */
    public String parseString(String serverString, String key) {
        int initialLocation = serverString.indexOf(key);
        // skip past the key
        initialLocation += key.length();
        int endLocation = serverString.indexOf("#", initialLocation);
        return serverString.substring(initialLocation, endLocation);
    }
    String rank = null;
    int rank1;

    // parsing of input string

    public void PARSE_URL_FOR_ONLINE_HIGHSCORE(String serverResponse,int Size) {

    // The three arrays are replaced with Size entries each, and field numbers are 1-based, so i =
    // 0 reads name1:, score1: and country1: from the response field.
    Data.H_NAME = new String[Size];
    Data.H_SCORE = new String[Size];
    Data.H_COUNTRY = new String[Size];
    for (int i = 0; i < Size; i++) {
        Data.H_NAME[i] = parseString(response, "name" + (i + 1) + ":").toUpperCase();
        Data.H_SCORE[i] = parseString(response, "score" + (i + 1) + ":");
        Data.H_COUNTRY[i] = parseString(response, "country" + (i + 1) + ":").toUpperCase();
    }
    // The user's rank is optional; USER_RANK keeps its old value when the reply lacks it.
    if (response.indexOf("urank") != -1) {

        Data.USER_RANK = parseString(response,"urank:");
    }

    }


}
