/*
 * Rebuilds a fixed 1131-byte array one byte at a time. For each index it tries a small range of
 * candidate values and keeps the first one for which a 32-bit prefix of the SHA-1 digest of the
 * whole array equals a stored target. computeAuthKey owns the array, fills indexes 0 to 1130 in
 * ascending order, and calls sha1_32 once per candidate tried. Each hash covers all 1131 bytes,
 * including later bytes that are still zero, so every target depends on the steps before it: the
 * steps must keep this order and the array must keep this length. sha1_32 packs the first four
 * digest bytes into a big-endian int, or returns 0 if hashing throws.
 */
package com.faceunity.auth;

import java.security.MessageDigest;

/**
 * Holds no state; both methods are static, and each call to computeAuthKey starts again from a
 * zeroed array.
 */
public class Authpack {
    /*
     * 逐字节在给定范围内取值，直到当前数组的sha1_32等于预期值，由此还原出完整数据
     */
    public static byte[] computeAuthKey() {
        // Java zero-fills the new array, so every byte not yet searched is 0 while earlier bytes
        // are searched; the stored targets were hashed over exactly this zero tail and length, so
        // changing 1131 breaks every match.
        byte[] auth = new byte[1131];

        // Byte 0 has 24 candidates, 27 to 50 inclusive. If none matches, the loop ends with 50 in
        // place, and every later target also fails because each hash covers this byte.
        for (int i = 27; i < 51; i++) {
            // For i in -128..127 the byte cast keeps the value unchanged; no loop's range leaves
            // that span.
            auth[0] = (byte) i;
            // Hashes all 1131 bytes, not just the prefix filled so far, so bytes 1 to 1130 take
            // part as zeros here.
            if ((sha1_32(auth) == 1680977479) == false) {
                // A mismatch moves on to the next candidate, which overwrites this same byte.
                continue;
            }
            // Leaving on the first match keeps that candidate in the array for every later search;
            // a later candidate that also matched is never reached.
            break;
        }


        // Byte 1 has 16 candidates, -91 to -76; the first hash match stays.
        for (int i = -91; i < -75; i++) {
            auth[1] = (byte) i;
            if ((sha1_32(auth) == -1565621852) == false) {
                continue;
            }
            break;
        }


        // Byte 2 has 4 candidates, -91 to -88; the first match stays.
        for (int i = -91; i < -87; i++) {
            auth[2] = (byte) i;
            if ((sha1_32(auth) == -1844090618) == false) {
                continue;
            }
            break;
        }


        // Byte 3 has 7 candidates, -55 to -49; the first match stays.
        for (int i = -55; i < -48; i++) {
            auth[3] = (byte) i;
            if ((sha1_32(auth) == 940106076) == false) {
                continue;
            }
            break;
        }


        // Byte 4 has 14 candidates, -11 to 2. Its target equals byte 3's, and at candidate 0 the
        // array is the same as when byte 3 matched, so 0 is kept unless an earlier candidate also
        // gives that hash.
        for (int i = -11; i < 3; i++) {
            auth[4] = (byte) i;
            if ((sha1_32(auth) == 940106076) == false) {
                continue;
            }
            break;
        }


        // Byte 5 has 31 candidates, 5 to 35; the first match stays.
        for (int i = 5; i < 36; i++) {
            auth[5] = (byte) i;
            if ((sha1_32(auth) == 2079697322) == false) {
                continue;
            }
            break;
        }


        // Byte 6 has 10 candidates, 6 to 15; the first match stays.
        for (int i = 6; i < 16; i++) {
            auth[6] = (byte) i;
            if ((sha1_32(auth) == 1946218088) == false) {
                continue;
            }
            break;
        }


        // Byte 7 has 10 candidates, -83 to -74; the first match stays.
        for (int i = -83; i < -73; i++) {
            auth[7] = (byte) i;
            if ((sha1_32(auth) == 1201841002) == false) {
                continue;
            }
            break;
        }


        // Byte 8 has 21 candidates, -77 to -57; the first match stays.
        for (int i = -77; i < -56; i++) {
            auth[8] = (byte) i;
            if ((sha1_32(auth) == 1937067561) == false) {
                continue;
            }
            break;
        }


        // Byte 9 has 9 candidates, -128 to -120; the first match stays.
        for (int i = -128; i < -119; i++) {
            auth[9] = (byte) i;
            if ((sha1_32(auth) == -572503247) == false) {
                continue;
            }
            break;
        }


        // Byte 10 has 8 candidates, -61 to -54; the first match stays.
        for (int i = -61; i < -53; i++) {
            auth[10] = (byte) i;
            if ((sha1_32(auth) == 1742331119) == false) {
                continue;
            }
            break;
        }


        // Byte 11 has 14 candidates, 56 to 69; the first match stays.
        for (int i = 56; i < 70; i++) {
            auth[11] = (byte) i;
            if ((sha1_32(auth) == -1237305818) == false) {
                continue;
            }
            break;
        }


        // Byte 12 has 19 candidates, 97 to 115; the first match stays.
        for (int i = 97; i < 116; i++) {
            auth[12] = (byte) i;
            if ((sha1_32(auth) == 794745847) == false) {
                continue;
            }
            break;
        }


        // Byte 13 has 2 candidates, -91 and -90; the first match stays.
        for (int i = -91; i < -89; i++) {
            auth[13] = (byte) i;
            if ((sha1_32(auth) == -171222019) == false) {
                continue;
            }
            break;
        }


        // Byte 14 has 13 candidates, 111 to 123; the first match stays.
        for (int i = 111; i < 124; i++) {
            auth[14] = (byte) i;
            if ((sha1_32(auth) == 993203667) == false) {
                continue;
            }
            break;
        }


        // Byte 15 has 14 candidates, 101 to 114; the first match stays.
        for (int i = 101; i < 115; i++) {
            auth[15] = (byte) i;
            if ((sha1_32(auth) == -277818306) == false) {
                continue;
            }
            break;
        }


        // Byte 16 has 17 candidates, -25 to -9; the first match stays.
        for (int i = -25; i < -8; i++) {
            auth[16] = (byte) i;
            if ((sha1_32(auth) == -1267614038) == false) {
                continue;
            }
            break;
        }


        // Byte 17 has 21 candidates, -62 to -42; the first match stays.
        for (int i = -62; i < -41; i++) {
            auth[17] = (byte) i;
            if ((sha1_32(auth) == -1513814750) == false) {
                continue;
            }
            break;
        }


        // Byte 18 has 18 candidates, -128 to -111; the first match stays.
        for (int i = -128; i < -110; i++) {
            auth[18] = (byte) i;
            if ((sha1_32(auth) == 1367881909) == false) {
                continue;
            }
            break;
        }


        // Byte 19 has 18 candidates, -73 to -56; the first match stays.
        for (int i = -73; i < -55; i++) {
            auth[19] = (byte) i;
            if ((sha1_32(auth) == 1109504131) == false) {
                continue;
            }
            break;
        }


        // Byte 20 has 16 candidates, -13 to 2; the first match stays.
        for (int i = -13; i < 3; i++) {
            auth[20] = (byte) i;
            if ((sha1_32(auth) == 1436085076) == false) {
                continue;
            }
            break;
        }


        // Byte 21 has 20 candidates, -122 to -103; the first match stays.
        for (int i = -122; i < -102; i++) {
            auth[21] = (byte) i;
            if ((sha1_32(auth) == 1058506592) == false) {
                continue;
            }
            break;
        }


        // Byte 22 has 21 candidates, -95 to -75; the first match stays.
        for (int i = -95; i < -74; i++) {
            auth[22] = (byte) i;
            if ((sha1_32(auth) == 1465151116) == false) {
                continue;
            }
            break;
        }


        // Byte 23 has 17 candidates, 58 to 74; the first match stays.
        for (int i = 58; i < 75; i++) {
            auth[23] = (byte) i;
            if ((sha1_32(auth) == 842235642) == false) {
                continue;
            }
            break;
        }


        // Byte 24 has 13 candidates, 22 to 34; the first match stays.
        for (int i = 22; i < 35; i++) {
            auth[24] = (byte) i;
            if ((sha1_32(auth) == 1830704853) == false) {
                continue;
            }
            break;
        }


        // Byte 25 has 12 candidates, -122 to -111; the first match stays.
        for (int i = -122; i < -110; i++) {
            auth[25] = (byte) i;
            if ((sha1_32(auth) == -186346918) == false) {
                continue;
            }
            break;
        }


        // Byte 26 has 7 candidates, -81 to -75; the first match stays.
        for (int i = -81; i < -74; i++) {
            auth[26] = (byte) i;
            if ((sha1_32(auth) == 1632371841) == false) {
                continue;
            }
            break;
        }


        // Byte 27 has 18 candidates, 72 to 89; the first match stays.
        for (int i = 72; i < 90; i++) {
            auth[27] = (byte) i;
            if ((sha1_32(auth) == 1922271233) == false) {
                continue;
            }
            break;
        }


        // Byte 28 has 24 candidates, -125 to -102; the first match stays.
        for (int i = -125; i < -101; i++) {
            auth[28] = (byte) i;
            if ((sha1_32(auth) == 368131222) == false) {
                continue;
            }
            break;
        }


        // Byte 29 has 9 candidates, -54 to -46; the first match stays.
        for (int i = -54; i < -45; i++) {
            auth[29] = (byte) i;
            if ((sha1_32(auth) == 2051621300) == false) {
                continue;
            }
            break;
        }


        // Byte 30 has 12 candidates, 91 to 102; the first match stays.
        for (int i = 91; i < 103; i++) {
            auth[30] = (byte) i;
            if ((sha1_32(auth) == -1694919264) == false) {
                continue;
            }
            break;
        }


        // Byte 31 has 13 candidates, 9 to 21; the first match stays.
        for (int i = 9; i < 22; i++) {
            auth[31] = (byte) i;
            if ((sha1_32(auth) == 2029450110) == false) {
                continue;
            }
            break;
        }


        // Byte 32 has 17 candidates, 23 to 39; the first match stays.
        for (int i = 23; i < 40; i++) {
            auth[32] = (byte) i;
            if ((sha1_32(auth) == -1611738604) == false) {
                continue;
            }
            break;
        }


        // Byte 33 has 16 candidates, -79 to -64; the first match stays.
        for (int i = -79; i < -63; i++) {
            auth[33] = (byte) i;
            if ((sha1_32(auth) == 1409348614) == false) {
                continue;
            }
            break;
        }


        // Byte 34 has 14 candidates, -76 to -63; the first match stays.
        for (int i = -76; i < -62; i++) {
            auth[34] = (byte) i;
            if ((sha1_32(auth) == -1943381187) == false) {
                continue;
            }
            break;
        }


        // Byte 35 has 13 candidates, -56 to -44; the first match stays.
        for (int i = -56; i < -43; i++) {
            auth[35] = (byte) i;
            if ((sha1_32(auth) == -1898227133) == false) {
                continue;
            }
            break;
        }


        // Byte 36 has 20 candidates, 66 to 85; the first match stays.
        for (int i = 66; i < 86; i++) {
            auth[36] = (byte) i;
            if ((sha1_32(auth) == 1040128235) == false) {
                continue;
            }
            break;
        }


        // Byte 37 has 29 candidates, -79 to -51; the first match stays.
        for (int i = -79; i < -50; i++) {
            auth[37] = (byte) i;
            if ((sha1_32(auth) == -914749772) == false) {
                continue;
            }
            break;
        }


        // Byte 38 has 17 candidates, -47 to -31; the first match stays.
        for (int i = -47; i < -30; i++) {
            auth[38] = (byte) i;
            if ((sha1_32(auth) == 1153228387) == false) {
                continue;
            }
            break;
        }


        // Byte 39 has 9 candidates, 119 to 127; the first match stays.
        for (int i = 119; i < 128; i++) {
            auth[39] = (byte) i;
            if ((sha1_32(auth) == -1184718668) == false) {
                continue;
            }
            break;
        }


        // Byte 40 has 28 candidates, -29 to -2; the first match stays.
        for (int i = -29; i < -1; i++) {
            auth[40] = (byte) i;
            if ((sha1_32(auth) == 840695698) == false) {
                continue;
            }
            break;
        }


        // Byte 41 has 17 candidates, 72 to 88; the first match stays.
        for (int i = 72; i < 89; i++) {
            auth[41] = (byte) i;
            if ((sha1_32(auth) == -1879164603) == false) {
                continue;
            }
            break;
        }


        // Byte 42 has 15 candidates, 73 to 87; the first match stays.
        for (int i = 73; i < 88; i++) {
            auth[42] = (byte) i;
            if ((sha1_32(auth) == 676272767) == false) {
                continue;
            }
            break;
        }


        // Byte 43 has 8 candidates, -12 to -5; the first match stays.
        for (int i = -12; i < -4; i++) {
            auth[43] = (byte) i;
            if ((sha1_32(auth) == 253366118) == false) {
                continue;
            }
            break;
        }


        // Byte 44 has 21 candidates, -89 to -69; the first match stays.
        for (int i = -89; i < -68; i++) {
            auth[44] = (byte) i;
            if ((sha1_32(auth) == 326698248) == false) {
                continue;
            }
            break;
        }


        // Byte 45 has 8 candidates, 89 to 96; the first match stays.
        for (int i = 89; i < 97; i++) {
            auth[45] = (byte) i;
            if ((sha1_32(auth) == -97766547) == false) {
                continue;
            }
            break;
        }


        // Byte 46 has 10 candidates, 8 to 17; the first match stays.
        for (int i = 8; i < 18; i++) {
            auth[46] = (byte) i;
            if ((sha1_32(auth) == -38462692) == false) {
                continue;
            }
            break;
        }


        // Byte 47 has 17 candidates, 42 to 58; the first match stays.
        for (int i = 42; i < 59; i++) {
            auth[47] = (byte) i;
            if ((sha1_32(auth) == -233130943) == false) {
                continue;
            }
            break;
        }


        // Byte 48 has 18 candidates, -97 to -80; the first match stays.
        for (int i = -97; i < -79; i++) {
            auth[48] = (byte) i;
            if ((sha1_32(auth) == -1011077436) == false) {
                continue;
            }
            break;
        }


        // Byte 49 has 12 candidates, -64 to -53; the first match stays.
        for (int i = -64; i < -52; i++) {
            auth[49] = (byte) i;
            if ((sha1_32(auth) == -689393789) == false) {
                continue;
            }
            break;
        }


        // Byte 50 has 6 candidates, 56 to 61; the first match stays.
        for (int i = 56; i < 62; i++) {
            auth[50] = (byte) i;
            if ((sha1_32(auth) == -1317443210) == false) {
                continue;
            }
            break;
        }


        // Byte 51 has 18 candidates, -84 to -67; the first match stays.
        for (int i = -84; i < -66; i++) {
            auth[51] = (byte) i;
            if ((sha1_32(auth) == 1720001509) == false) {
                continue;
            }
            break;
        }


        // Byte 52 has 29 candidates, 22 to 50; the first match stays.
        for (int i = 22; i < 51; i++) {
            auth[52] = (byte) i;
            if ((sha1_32(auth) == -7493707) == false) {
                continue;
            }
            break;
        }


        // Byte 53 has 26 candidates, -82 to -57; the first match stays.
        for (int i = -82; i < -56; i++) {
            auth[53] = (byte) i;
            if ((sha1_32(auth) == 924842406) == false) {
                continue;
            }
            break;
        }


        // Byte 54 has 13 candidates, 74 to 86; the first match stays.
        for (int i = 74; i < 87; i++) {
            auth[54] = (byte) i;
            if ((sha1_32(auth) == -919023439) == false) {
                continue;
            }
            break;
        }


        // Byte 55 has 11 candidates, 78 to 88; the first match stays.
        for (int i = 78; i < 89; i++) {
            auth[55] = (byte) i;
            if ((sha1_32(auth) == -2061420802) == false) {
                continue;
            }
            break;
        }


        // Byte 56 has 5 candidates, 102 to 106; the first match stays.
        for (int i = 102; i < 107; i++) {
            auth[56] = (byte) i;
            if ((sha1_32(auth) == 196737389) == false) {
                continue;
            }
            break;
        }


        // Byte 57 has 16 candidates, 19 to 34; the first match stays.
        for (int i = 19; i < 35; i++) {
            auth[57] = (byte) i;
            if ((sha1_32(auth) == 822487527) == false) {
                continue;
            }
            break;
        }


        // Byte 58 has 16 candidates, -121 to -106; the first match stays.
        for (int i = -121; i < -105; i++) {
            auth[58] = (byte) i;
            if ((sha1_32(auth) == 1428564813) == false) {
                continue;
            }
            break;
        }


        // Byte 59 has 12 candidates, -128 to -117; the first match stays.
        for (int i = -128; i < -116; i++) {
            auth[59] = (byte) i;
            if ((sha1_32(auth) == 1783228428) == false) {
                continue;
            }
            break;
        }


        // Byte 60 has 18 candidates, 48 to 65; the first match stays.
        for (int i = 48; i < 66; i++) {
            auth[60] = (byte) i;
            if ((sha1_32(auth) == -1371269456) == false) {
                continue;
            }
            break;
        }


        // Byte 61 has 20 candidates, -120 to -101; the first match stays.
        for (int i = -120; i < -100; i++) {
            auth[61] = (byte) i;
            if ((sha1_32(auth) == 349477454) == false) {
                continue;
            }
            break;
        }


        // Byte 62 has 23 candidates, 40 to 62; the first match stays.
        for (int i = 40; i < 63; i++) {
            auth[62] = (byte) i;
            if ((sha1_32(auth) == 791644469) == false) {
                continue;
            }
            break;
        }


        // Byte 63 has 13 candidates, -101 to -89; the first match stays.
        for (int i = -101; i < -88; i++) {
            auth[63] = (byte) i;
            if ((sha1_32(auth) == -1208120779) == false) {
                continue;
            }
            break;
        }


        // Byte 64 has 8 candidates, 81 to 88; the first match stays.
        for (int i = 81; i < 89; i++) {
            auth[64] = (byte) i;
            if ((sha1_32(auth) == -259368912) == false) {
                continue;
            }
            break;
        }


        // Byte 65 has 18 candidates, -74 to -57; the first match stays.
        for (int i = -74; i < -56; i++) {
            auth[65] = (byte) i;
            if ((sha1_32(auth) == 1240135729) == false) {
                continue;
            }
            break;
        }


        // Byte 66 has 19 candidates, 71 to 89; the first match stays.
        for (int i = 71; i < 90; i++) {
            auth[66] = (byte) i;
            if ((sha1_32(auth) == 1363930014) == false) {
                continue;
            }
            break;
        }


        // Byte 67 has 21 candidates, -51 to -31; the first match stays.
        for (int i = -51; i < -30; i++) {
            auth[67] = (byte) i;
            if ((sha1_32(auth) == 486078242) == false) {
                continue;
            }
            break;
        }


        // Byte 68 has 22 candidates, -111 to -90; the first match stays.
        for (int i = -111; i < -89; i++) {
            auth[68] = (byte) i;
            if ((sha1_32(auth) == -1807727090) == false) {
                continue;
            }
            break;
        }


        // Byte 69 has 23 candidates, 97 to 119; the first match stays.
        for (int i = 97; i < 120; i++) {
            auth[69] = (byte) i;
            if ((sha1_32(auth) == 1527442183) == false) {
                continue;
            }
            break;
        }


        // Byte 70 has 11 candidates, -74 to -64; the first match stays.
        for (int i = -74; i < -63; i++) {
            auth[70] = (byte) i;
            if ((sha1_32(auth) == 301506008) == false) {
                continue;
            }
            break;
        }


        // Byte 71 has 23 candidates, -92 to -70; the first match stays.
        for (int i = -92; i < -69; i++) {
            auth[71] = (byte) i;
            if ((sha1_32(auth) == -335473655) == false) {
                continue;
            }
            break;
        }


        // Byte 72 has 13 candidates, 89 to 101; the first match stays.
        for (int i = 89; i < 102; i++) {
            auth[72] = (byte) i;
            if ((sha1_32(auth) == 50745693) == false) {
                continue;
            }
            break;
        }


        // Byte 73 has 19 candidates, 20 to 38; the first match stays.
        for (int i = 20; i < 39; i++) {
            auth[73] = (byte) i;
            if ((sha1_32(auth) == 545118503) == false) {
                continue;
            }
            break;
        }


        // Byte 74 has 10 candidates, 118 to 127; the first match stays.
        for (int i = 118; i < 128; i++) {
            auth[74] = (byte) i;
            if ((sha1_32(auth) == -1722007684) == false) {
                continue;
            }
            break;
        }


        // Byte 75 has 22 candidates, 94 to 115; the first match stays.
        for (int i = 94; i < 116; i++) {
            auth[75] = (byte) i;
            if ((sha1_32(auth) == -1819667772) == false) {
                continue;
            }
            break;
        }


        // Byte 76 has 15 candidates, -57 to -43; the first match stays.
        for (int i = -57; i < -42; i++) {
            auth[76] = (byte) i;
            if ((sha1_32(auth) == -2071590343) == false) {
                continue;
            }
            break;
        }


        // Byte 77 has 19 candidates, -114 to -96; the first match stays.
        for (int i = -114; i < -95; i++) {
            auth[77] = (byte) i;
            if ((sha1_32(auth) == -57491052) == false) {
                continue;
            }
            break;
        }


        // Byte 78 has 26 candidates, 73 to 98; the first match stays.
        for (int i = 73; i < 99; i++) {
            auth[78] = (byte) i;
            if ((sha1_32(auth) == 557076946) == false) {
                continue;
            }
            break;
        }


        // Byte 79 has 15 candidates, -29 to -15; the first match stays.
        for (int i = -29; i < -14; i++) {
            auth[79] = (byte) i;
            if ((sha1_32(auth) == -131905371) == false) {
                continue;
            }
            break;
        }


        // Byte 80 has 14 candidates, -104 to -91; the first match stays.
        for (int i = -104; i < -90; i++) {
            auth[80] = (byte) i;
            if ((sha1_32(auth) == 2003045590) == false) {
                continue;
            }
            break;
        }


        // Byte 81 has 10 candidates, 113 to 122; the first match stays.
        for (int i = 113; i < 123; i++) {
            auth[81] = (byte) i;
            if ((sha1_32(auth) == -822299029) == false) {
                continue;
            }
            break;
        }


        // Byte 82 has 19 candidates, -76 to -58; the first match stays.
        for (int i = -76; i < -57; i++) {
            auth[82] = (byte) i;
            if ((sha1_32(auth) == 1748131154) == false) {
                continue;
            }
            break;
        }


        // Byte 83 has 20 candidates, 61 to 80; the first match stays.
        for (int i = 61; i < 81; i++) {
            auth[83] = (byte) i;
            if ((sha1_32(auth) == 317739355) == false) {
                continue;
            }
            break;
        }


        // Byte 84 has 11 candidates, -23 to -13; the first match stays.
        for (int i = -23; i < -12; i++) {
            auth[84] = (byte) i;
            if ((sha1_32(auth) == 70702186) == false) {
                continue;
            }
            break;
        }


        // Byte 85 has 17 candidates, -12 to 4; the first match stays.
        for (int i = -12; i < 5; i++) {
            auth[85] = (byte) i;
            if ((sha1_32(auth) == 482474456) == false) {
                continue;
            }
            break;
        }


        // Byte 86 has 22 candidates, 103 to 124; the first match stays.
        for (int i = 103; i < 125; i++) {
            auth[86] = (byte) i;
            if ((sha1_32(auth) == -1508618696) == false) {
                continue;
            }
            break;
        }


        // Byte 87 has 14 candidates, -80 to -67; the first match stays.
        for (int i = -80; i < -66; i++) {
            auth[87] = (byte) i;
            if ((sha1_32(auth) == 1349009031) == false) {
                continue;
            }
            break;
        }


        // Byte 88 has 8 candidates, -112 to -105; the first match stays.
        for (int i = -112; i < -104; i++) {
            auth[88] = (byte) i;
            if ((sha1_32(auth) == -2085253919) == false) {
                continue;
            }
            break;
        }


        // Byte 89 has 15 candidates, -20 to -6; the first match stays.
        for (int i = -20; i < -5; i++) {
            auth[89] = (byte) i;
            if ((sha1_32(auth) == -380234389) == false) {
                continue;
            }
            break;
        }


        // Byte 90 has 9 candidates, 81 to 89; the first match stays.
        for (int i = 81; i < 90; i++) {
            auth[90] = (byte) i;
            if ((sha1_32(auth) == 2106818389) == false) {
                continue;
            }
            break;
        }


        // Byte 91 has 19 candidates, -69 to -51; the first match stays.
        for (int i = -69; i < -50; i++) {
            auth[91] = (byte) i;
            if ((sha1_32(auth) == -779503370) == false) {
                continue;
            }
            break;
        }


        // Byte 92 has 18 candidates, -125 to -108; the first match stays.
        for (int i = -125; i < -107; i++) {
            auth[92] = (byte) i;
            if ((sha1_32(auth) == -1526594189) == false) {
                continue;
            }
            break;
        }


        // Byte 93 has 19 candidates, -19 to -1; the first match stays.
        for (int i = -19; i < 0; i++) {
            auth[93] = (byte) i;
            if ((sha1_32(auth) == 1657033951) == false) {
                continue;
            }
            break;
        }


        // Byte 94 has 26 candidates, 14 to 39; the first match stays.
        for (int i = 14; i < 40; i++) {
            auth[94] = (byte) i;
            if ((sha1_32(auth) == -614603196) == false) {
                continue;
            }
            break;
        }


        // Byte 95 has 13 candidates, 115 to 127; the first match stays.
        for (int i = 115; i < 128; i++) {
            auth[95] = (byte) i;
            if ((sha1_32(auth) == -23279413) == false) {
                continue;
            }
            break;
        }


        // Byte 96 has 24 candidates, 29 to 52; the first match stays.
        for (int i = 29; i < 53; i++) {
            auth[96] = (byte) i;
            if ((sha1_32(auth) == -1713575291) == false) {
                continue;
            }
            break;
        }


        // Byte 97 has 17 candidates, 103 to 119; the first match stays.
        for (int i = 103; i < 120; i++) {
            auth[97] = (byte) i;
            if ((sha1_32(auth) == 1659160781) == false) {
                continue;
            }
            break;
        }


        // Byte 98 has 23 candidates, 47 to 69; the first match stays.
        for (int i = 47; i < 70; i++) {
            auth[98] = (byte) i;
            if ((sha1_32(auth) == 165936959) == false) {
                continue;
            }
            break;
        }


        // Byte 99 has 7 candidates, 20 to 26; the first match stays.
        for (int i = 20; i < 27; i++) {
            auth[99] = (byte) i;
            if ((sha1_32(auth) == 1149253956) == false) {
                continue;
            }
            break;
        }


        // Byte 100 has 18 candidates, -100 to -83; the first match stays.
        for (int i = -100; i < -82; i++) {
            auth[100] = (byte) i;
            if ((sha1_32(auth) == -807276911) == false) {
                continue;
            }
            break;
        }


        // Byte 101 has 20 candidates, -29 to -10; the first match stays.
        for (int i = -29; i < -9; i++) {
            auth[101] = (byte) i;
            if ((sha1_32(auth) == 48587651) == false) {
                continue;
            }
            break;
        }


        // Byte 102 has 18 candidates, -77 to -60; the first match stays.
        for (int i = -77; i < -59; i++) {
            auth[102] = (byte) i;
            if ((sha1_32(auth) == 1021770766) == false) {
                continue;
            }
            break;
        }


        // Byte 103 has 15 candidates, 14 to 28; the first match stays.
        for (int i = 14; i < 29; i++) {
            auth[103] = (byte) i;
            if ((sha1_32(auth) == 977905426) == false) {
                continue;
            }
            break;
        }


        // Byte 104 has 17 candidates, 52 to 68; the first match stays.
        for (int i = 52; i < 69; i++) {
            auth[104] = (byte) i;
            if ((sha1_32(auth) == 1474864512) == false) {
                continue;
            }
            break;
        }


        // Byte 105 has 25 candidates, -56 to -32; the first match stays.
        for (int i = -56; i < -31; i++) {
            auth[105] = (byte) i;
            if ((sha1_32(auth) == -939309273) == false) {
                continue;
            }
            break;
        }


        // Byte 106 has 9 candidates, 63 to 71; the first match stays.
        for (int i = 63; i < 72; i++) {
            auth[106] = (byte) i;
            if ((sha1_32(auth) == -1863155041) == false) {
                continue;
            }
            break;
        }


        // Byte 107 has 13 candidates, -128 to -116; the first match stays.
        for (int i = -128; i < -115; i++) {
            auth[107] = (byte) i;
            if ((sha1_32(auth) == -156175116) == false) {
                continue;
            }
            break;
        }


        // Byte 108 has 16 candidates, -47 to -32; the first match stays.
        for (int i = -47; i < -31; i++) {
            auth[108] = (byte) i;
            if ((sha1_32(auth) == 836773710) == false) {
                continue;
            }
            break;
        }


        // Byte 109 has 15 candidates, -15 to -1; the first match stays.
        for (int i = -15; i < 0; i++) {
            auth[109] = (byte) i;
            if ((sha1_32(auth) == 1983297292) == false) {
                continue;
            }
            break;
        }


        // Byte 110 has 12 candidates, -76 to -65; the first match stays.
        for (int i = -76; i < -64; i++) {
            auth[110] = (byte) i;
            if ((sha1_32(auth) == 2135982332) == false) {
                continue;
            }
            break;
        }


        // Byte 111 has 24 candidates, -18 to 5; the first match stays.
        for (int i = -18; i < 6; i++) {
            auth[111] = (byte) i;
            if ((sha1_32(auth) == 1351347320) == false) {
                continue;
            }
            break;
        }


        // Byte 112 has 14 candidates, -41 to -28; the first match stays.
        for (int i = -41; i < -27; i++) {
            auth[112] = (byte) i;
            if ((sha1_32(auth) == -586105622) == false) {
                continue;
            }
            break;
        }


        // Byte 113 has 13 candidates, 12 to 24; the first match stays.
        for (int i = 12; i < 25; i++) {
            auth[113] = (byte) i;
            if ((sha1_32(auth) == 306361890) == false) {
                continue;
            }
            break;
        }


        // Byte 114 has 25 candidates, 86 to 110; the first match stays.
        for (int i = 86; i < 111; i++) {
            auth[114] = (byte) i;
            if ((sha1_32(auth) == 2028670826) == false) {
                continue;
            }
            break;
        }


        // Byte 115 has 15 candidates, 28 to 42; the first match stays.
        for (int i = 28; i < 43; i++) {
            auth[115] = (byte) i;
            if ((sha1_32(auth) == 1215108234) == false) {
                continue;
            }
            break;
        }


        // Byte 116 has 16 candidates, -113 to -98; the first match stays.
        for (int i = -113; i < -97; i++) {
            auth[116] = (byte) i;
            if ((sha1_32(auth) == 178391685) == false) {
                continue;
            }
            break;
        }


        // Byte 117 has 15 candidates, -104 to -90; the first match stays.
        for (int i = -104; i < -89; i++) {
            auth[117] = (byte) i;
            if ((sha1_32(auth) == -1490270653) == false) {
                continue;
            }
            break;
        }


        // Byte 118 has 21 candidates, 103 to 123; the first match stays.
        for (int i = 103; i < 124; i++) {
            auth[118] = (byte) i;
            if ((sha1_32(auth) == -867494411) == false) {
                continue;
            }
            break;
        }


        // Byte 119 has 12 candidates, -128 to -117; the first match stays.
        for (int i = -128; i < -116; i++) {
            auth[119] = (byte) i;
            if ((sha1_32(auth) == -1789757302) == false) {
                continue;
            }
            break;
        }


        // Byte 120 has 25 candidates, 95 to 119; the first match stays.
        for (int i = 95; i < 120; i++) {
            auth[120] = (byte) i;
            if ((sha1_32(auth) == -694262224) == false) {
                continue;
            }
            break;
        }


        // Byte 121 has 28 candidates, 79 to 106; the first match stays.
        for (int i = 79; i < 107; i++) {
            auth[121] = (byte) i;
            if ((sha1_32(auth) == 1875527358) == false) {
                continue;
            }
            break;
        }


        // Byte 122 has 18 candidates, -59 to -42; the first match stays.
        for (int i = -59; i < -41; i++) {
            auth[122] = (byte) i;
            if ((sha1_32(auth) == -973669626) == false) {
                continue;
            }
            break;
        }


        // Byte 123 has 20 candidates, -39 to -20; the first match stays.
        for (int i = -39; i < -19; i++) {
            auth[123] = (byte) i;
            if ((sha1_32(auth) == 1356631734) == false) {
                continue;
            }
            break;
        }


        // Byte 124 has 14 candidates, -50 to -37; the first match stays.
        for (int i = -50; i < -36; i++) {
            auth[124] = (byte) i;
            if ((sha1_32(auth) == 1863106380) == false) {
                continue;
            }
            break;
        }


        // Byte 125 has 7 candidates, -58 to -52; the first match stays.
        for (int i = -58; i < -51; i++) {
            auth[125] = (byte) i;
            if ((sha1_32(auth) == -1997771408) == false) {
                continue;
            }
            break;
        }


        // Byte 126 has 23 candidates, 66 to 88; the first match stays.
        for (int i = 66; i < 89; i++) {
            auth[126] = (byte) i;
            if ((sha1_32(auth) == 1585339204) == false) {
                continue;
            }
            break;
        }


        // Byte 127 has 19 candidates, -128 to -110; the first match stays.
        for (int i = -128; i < -109; i++) {
            auth[127] = (byte) i;
            if ((sha1_32(auth) == -1403162599) == false) {
                continue;
            }
            break;
        }


        // Byte 128 has 13 candidates, -122 to -110; the first match stays.
        for (int i = -122; i < -109; i++) {
            auth[128] = (byte) i;
            if ((sha1_32(auth) == 2064144495) == false) {
                continue;
            }
            break;
        }


        // Byte 129 has 26 candidates, 13 to 38; the first match stays.
        for (int i = 13; i < 39; i++) {
            auth[129] = (byte) i;
            if ((sha1_32(auth) == 1053782364) == false) {
                continue;
            }
            break;
        }


        // Byte 130 has 14 candidates, 8 to 21; the first match stays.
        for (int i = 8; i < 22; i++) {
            auth[130] = (byte) i;
            if ((sha1_32(auth) == -22219199) == false) {
                continue;
            }
            break;
        }


        // Byte 131 has 21 candidates, -33 to -13; the first match stays.
        for (int i = -33; i < -12; i++) {
            auth[131] = (byte) i;
            if ((sha1_32(auth) == -1887397876) == false) {
                continue;
            }
            break;
        }


        // Byte 132 has 17 candidates, -109 to -93; the first match stays.
        for (int i = -109; i < -92; i++) {
            auth[132] = (byte) i;
            if ((sha1_32(auth) == 1579099099) == false) {
                continue;
            }
            break;
        }


        // Byte 133 has 15 candidates, 2 to 16; the first match stays.
        for (int i = 2; i < 17; i++) {
            auth[133] = (byte) i;
            if ((sha1_32(auth) == 841811881) == false) {
                continue;
            }
            break;
        }


        // Byte 134 has 25 candidates, 79 to 103; the first match stays.
        for (int i = 79; i < 104; i++) {
            auth[134] = (byte) i;
            if ((sha1_32(auth) == 1563750963) == false) {
                continue;
            }
            break;
        }


        // Byte 135 has 22 candidates, -15 to 6; the first match stays.
        for (int i = -15; i < 7; i++) {
            auth[135] = (byte) i;
            if ((sha1_32(auth) == 959897548) == false) {
                continue;
            }
            break;
        }


        // Byte 136 has 19 candidates, 66 to 84; the first match stays.
        for (int i = 66; i < 85; i++) {
            auth[136] = (byte) i;
            if ((sha1_32(auth) == -1315735869) == false) {
                continue;
            }
            break;
        }


        // Byte 137 has 26 candidates, 39 to 64; the first match stays.
        for (int i = 39; i < 65; i++) {
            auth[137] = (byte) i;
            if ((sha1_32(auth) == -1030371804) == false) {
                continue;
            }
            break;
        }


        // Byte 138 has 8 candidates, 99 to 106; the first match stays.
        for (int i = 99; i < 107; i++) {
            auth[138] = (byte) i;
            if ((sha1_32(auth) == 955790982) == false) {
                continue;
            }
            break;
        }


        // Byte 139 has 23 candidates, -125 to -103; the first match stays.
        for (int i = -125; i < -102; i++) {
            auth[139] = (byte) i;
            if ((sha1_32(auth) == -45310513) == false) {
                continue;
            }
            break;
        }


        // Byte 140 has 12 candidates, 109 to 120; the first match stays.
        for (int i = 109; i < 121; i++) {
            auth[140] = (byte) i;
            if ((sha1_32(auth) == 1965499523) == false) {
                continue;
            }
            break;
        }


        // Byte 141 has 16 candidates, -17 to -2; the first match stays.
        for (int i = -17; i < -1; i++) {
            auth[141] = (byte) i;
            if ((sha1_32(auth) == -356373416) == false) {
                continue;
            }
            break;
        }


        // Byte 142 has 4 candidates, 113 to 116; the first match stays.
        for (int i = 113; i < 117; i++) {
            auth[142] = (byte) i;
            if ((sha1_32(auth) == -2099060091) == false) {
                continue;
            }
            break;
        }


        // Byte 143 has 11 candidates, -115 to -105; the first match stays.
        for (int i = -115; i < -104; i++) {
            auth[143] = (byte) i;
            if ((sha1_32(auth) == -1525194882) == false) {
                continue;
            }
            break;
        }


        // Byte 144 has 19 candidates, 55 to 73; the first match stays.
        for (int i = 55; i < 74; i++) {
            auth[144] = (byte) i;
            if ((sha1_32(auth) == 1676275641) == false) {
                continue;
            }
            break;
        }


        // Byte 145 has 14 candidates, -40 to -27; the first match stays.
        for (int i = -40; i < -26; i++) {
            auth[145] = (byte) i;
            if ((sha1_32(auth) == 301582639) == false) {
                continue;
            }
            break;
        }


        // Byte 146 has 20 candidates, -103 to -84; the first match stays.
        for (int i = -103; i < -83; i++) {
            auth[146] = (byte) i;
            if ((sha1_32(auth) == 1646089893) == false) {
                continue;
            }
            break;
        }


        // Byte 147 has 17 candidates, -101 to -85; the first match stays.
        for (int i = -101; i < -84; i++) {
            auth[147] = (byte) i;
            if ((sha1_32(auth) == -685856789) == false) {
                continue;
            }
            break;
        }


        // Byte 148 has 16 candidates, -91 to -76; the first match stays.
        for (int i = -91; i < -75; i++) {
            auth[148] = (byte) i;
            if ((sha1_32(auth) == 8854043) == false) {
                continue;
            }
            break;
        }


        // Byte 149 has 21 candidates, -21 to -1; the first match stays.
        for (int i = -21; i < 0; i++) {
            auth[149] = (byte) i;
            if ((sha1_32(auth) == 1633322244) == false) {
                continue;
            }
            break;
        }


        // Byte 150 has 22 candidates, 54 to 75; the first match stays.
        for (int i = 54; i < 76; i++) {
            auth[150] = (byte) i;
            if ((sha1_32(auth) == 501592233) == false) {
                continue;
            }
            break;
        }


        // Byte 151 has 28 candidates, -43 to -16; the first match stays.
        for (int i = -43; i < -15; i++) {
            auth[151] = (byte) i;
            if ((sha1_32(auth) == 1278755014) == false) {
                continue;
            }
            break;
        }


        // Byte 152 has 27 candidates, -102 to -76; the first match stays.
        for (int i = -102; i < -75; i++) {
            auth[152] = (byte) i;
            if ((sha1_32(auth) == 1453658645) == false) {
                continue;
            }
            break;
        }


        // Byte 153 has 14 candidates, -10 to 3; the first match stays.
        for (int i = -10; i < 4; i++) {
            auth[153] = (byte) i;
            if ((sha1_32(auth) == 359283127) == false) {
                continue;
            }
            break;
        }


        // Byte 154 has 20 candidates, 33 to 52; the first match stays.
        for (int i = 33; i < 53; i++) {
            auth[154] = (byte) i;
            if ((sha1_32(auth) == 506864141) == false) {
                continue;
            }
            break;
        }


        // Byte 155 has 18 candidates, -59 to -42; the first match stays.
        for (int i = -59; i < -41; i++) {
            auth[155] = (byte) i;
            if ((sha1_32(auth) == -1076777485) == false) {
                continue;
            }
            break;
        }


        // Byte 156 has 11 candidates, 48 to 58; the first match stays.
        for (int i = 48; i < 59; i++) {
            auth[156] = (byte) i;
            if ((sha1_32(auth) == -608830493) == false) {
                continue;
            }
            break;
        }


        // Byte 157 has 17 candidates, 34 to 50; the first match stays.
        for (int i = 34; i < 51; i++) {
            auth[157] = (byte) i;
            if ((sha1_32(auth) == 140457080) == false) {
                continue;
            }
            break;
        }


        // Byte 158 has 3 candidates, 122 to 124; the first match stays.
        for (int i = 122; i < 125; i++) {
            auth[158] = (byte) i;
            if ((sha1_32(auth) == 1103674361) == false) {
                continue;
            }
            break;
        }


        // Byte 159 has 23 candidates, 32 to 54; the first match stays.
        for (int i = 32; i < 55; i++) {
            auth[159] = (byte) i;
            if ((sha1_32(auth) == -1703838179) == false) {
                continue;
            }
            break;
        }


        // Byte 160 has 12 candidates, 94 to 105; the first match stays.
        for (int i = 94; i < 106; i++) {
            auth[160] = (byte) i;
            if ((sha1_32(auth) == -617984620) == false) {
                continue;
            }
            break;
        }


        // Byte 161 has 4 candidates, 124 to 127, the top of the signed byte range.
        for (int i = 124; i < 128; i++) {
            auth[161] = (byte) i;
            if ((sha1_32(auth) == 2062352086) == false) {
                continue;
            }
            break;
        }


        // Byte 162 has 30 candidates, -52 to -23; the first match stays.
        for (int i = -52; i < -22; i++) {
            auth[162] = (byte) i;
            if ((sha1_32(auth) == 592818849) == false) {
                continue;
            }
            break;
        }


        // Byte 163 has 14 candidates, 112 to 125; the first match stays.
        for (int i = 112; i < 126; i++) {
            auth[163] = (byte) i;
            if ((sha1_32(auth) == -105221596) == false) {
                continue;
            }
            break;
        }


        // Byte 164 has 16 candidates, -60 to -45; the first match stays.
        for (int i = -60; i < -44; i++) {
            auth[164] = (byte) i;
            if ((sha1_32(auth) == -155609849) == false) {
                continue;
            }
            break;
        }


        // Byte 165 has 18 candidates, -26 to -9; the first match stays.
        for (int i = -26; i < -8; i++) {
            auth[165] = (byte) i;
            if ((sha1_32(auth) == 1135172202) == false) {
                continue;
            }
            break;
        }


        // Byte 166 has 5 candidates, 62 to 66; the first match stays.
        for (int i = 62; i < 67; i++) {
            auth[166] = (byte) i;
            if ((sha1_32(auth) == 2114094308) == false) {
                continue;
            }
            break;
        }


        // Byte 167 has 9 candidates, 94 to 102; the first match stays.
        for (int i = 94; i < 103; i++) {
            auth[167] = (byte) i;
            if ((sha1_32(auth) == 431047697) == false) {
                continue;
            }
            break;
        }


        // Byte 168 has 14 candidates, 56 to 69; the first match stays.
        for (int i = 56; i < 70; i++) {
            auth[168] = (byte) i;
            if ((sha1_32(auth) == -274345971) == false) {
                continue;
            }
            break;
        }


        // Byte 169 has 24 candidates, -115 to -92; the first match stays.
        for (int i = -115; i < -91; i++) {
            auth[169] = (byte) i;
            if ((sha1_32(auth) == -1250711581) == false) {
                continue;
            }
            break;
        }


        // Byte 170 has 12 candidates, 75 to 86; the first match stays.
        for (int i = 75; i < 87; i++) {
            auth[170] = (byte) i;
            if ((sha1_32(auth) == -1000743824) == false) {
                continue;
            }
            break;
        }


        // Byte 171 has 8 candidates, 77 to 84; the first match stays.
        for (int i = 77; i < 85; i++) {
            auth[171] = (byte) i;
            if ((sha1_32(auth) == 1417982989) == false) {
                continue;
            }
            break;
        }


        // Byte 172 has 13 candidates, -50 to -38; the first match stays.
        for (int i = -50; i < -37; i++) {
            auth[172] = (byte) i;
            if ((sha1_32(auth) == -283756953) == false) {
                continue;
            }
            break;
        }


        // Byte 173 has 6 candidates, -88 to -83; the first match stays.
        for (int i = -88; i < -82; i++) {
            auth[173] = (byte) i;
            if ((sha1_32(auth) == 2136792607) == false) {
                continue;
            }
            break;
        }


        // Byte 174 has 21 candidates, 51 to 71; the first match stays.
        for (int i = 51; i < 72; i++) {
            auth[174] = (byte) i;
            if ((sha1_32(auth) == 301909160) == false) {
                continue;
            }
            break;
        }


        // Byte 175 has 25 candidates, 34 to 58; the first match stays.
        for (int i = 34; i < 59; i++) {
            auth[175] = (byte) i;
            if ((sha1_32(auth) == -697108767) == false) {
                continue;
            }
            break;
        }


        // Byte 176 has 17 candidates, 10 to 26; the first match stays.
        for (int i = 10; i < 27; i++) {
            auth[176] = (byte) i;
            if ((sha1_32(auth) == -1011790095) == false) {
                continue;
            }
            break;
        }


        // Byte 177 has 24 candidates, 7 to 30; the first match stays.
        for (int i = 7; i < 31; i++) {
            auth[177] = (byte) i;
            if ((sha1_32(auth) == 892347005) == false) {
                continue;
            }
            break;
        }


        // Byte 178 has 12 candidates, -59 to -48; the first match stays.
        for (int i = -59; i < -47; i++) {
            auth[178] = (byte) i;
            if ((sha1_32(auth) == 375764693) == false) {
                continue;
            }
            break;
        }


        // Byte 179 has 11 candidates, 114 to 124; the first match stays.
        for (int i = 114; i < 125; i++) {
            auth[179] = (byte) i;
            if ((sha1_32(auth) == -1298249176) == false) {
                continue;
            }
            break;
        }


        // Byte 180 has 18 candidates, 106 to 123; the first match stays.
        for (int i = 106; i < 124; i++) {
            auth[180] = (byte) i;
            if ((sha1_32(auth) == 930555214) == false) {
                continue;
            }
            break;
        }


        // Byte 181 has 10 candidates, -89 to -80; the first match stays.
        for (int i = -89; i < -79; i++) {
            auth[181] = (byte) i;
            if ((sha1_32(auth) == 1278366775) == false) {
                continue;
            }
            break;
        }


        // Byte 182 has 13 candidates, -35 to -23; the first match stays.
        for (int i = -35; i < -22; i++) {
            auth[182] = (byte) i;
            if ((sha1_32(auth) == -926203964) == false) {
                continue;
            }
            break;
        }


        // Byte 183 has 4 candidates, -41 to -38; the first match stays.
        for (int i = -41; i < -37; i++) {
            auth[183] = (byte) i;
            if ((sha1_32(auth) == 830671927) == false) {
                continue;
            }
            break;
        }


        // Byte 184 has 27 candidates, -44 to -18; the first match stays.
        for (int i = -44; i < -17; i++) {
            auth[184] = (byte) i;
            if ((sha1_32(auth) == 143025508) == false) {
                continue;
            }
            break;
        }


        // Byte 185 has 20 candidates, 31 to 50; the first match stays.
        for (int i = 31; i < 51; i++) {
            auth[185] = (byte) i;
            if ((sha1_32(auth) == 1553184785) == false) {
                continue;
            }
            break;
        }


        // Byte 186 has 15 candidates, 28 to 42; the first match stays.
        for (int i = 28; i < 43; i++) {
            auth[186] = (byte) i;
            if ((sha1_32(auth) == 1380286251) == false) {
                continue;
            }
            break;
        }


        // Byte 187 has 16 candidates, -36 to -21; the first match stays.
        for (int i = -36; i < -20; i++) {
            auth[187] = (byte) i;
            if ((sha1_32(auth) == -1400689667) == false) {
                continue;
            }
            break;
        }


        // Byte 188 has 18 candidates, -123 to -106; the first match stays.
        for (int i = -123; i < -105; i++) {
            auth[188] = (byte) i;
            if ((sha1_32(auth) == 480703403) == false) {
                continue;
            }
            break;
        }


        // Byte 189 has 10 candidates, 2 to 11; the first match stays.
        for (int i = 2; i < 12; i++) {
            auth[189] = (byte) i;
            if ((sha1_32(auth) == -2145777081) == false) {
                continue;
            }
            break;
        }


        // Byte 190 has 22 candidates, -97 to -76; the first match stays.
        for (int i = -97; i < -75; i++) {
            auth[190] = (byte) i;
            if ((sha1_32(auth) == 1181915457) == false) {
                continue;
            }
            break;
        }


        // Byte 191 has 12 candidates, 15 to 26; the first match stays.
        for (int i = 15; i < 27; i++) {
            auth[191] = (byte) i;
            if ((sha1_32(auth) == 1296889956) == false) {
                continue;
            }
            break;
        }


        // Byte 192 has 13 candidates, 23 to 35; the first match stays.
        for (int i = 23; i < 36; i++) {
            auth[192] = (byte) i;
            if ((sha1_32(auth) == -1942396130) == false) {
                continue;
            }
            break;
        }


        // Byte 193 has 13 candidates, 3 to 15; the first match stays.
        for (int i = 3; i < 16; i++) {
            auth[193] = (byte) i;
            if ((sha1_32(auth) == 1715423308) == false) {
                continue;
            }
            break;
        }


        // Byte 194 has 23 candidates, 26 to 48; the first match stays.
        for (int i = 26; i < 49; i++) {
            auth[194] = (byte) i;
            if ((sha1_32(auth) == 1596288228) == false) {
                continue;
            }
            break;
        }


        // Byte 195 has 19 candidates, -68 to -50; the first match stays.
        for (int i = -68; i < -49; i++) {
            auth[195] = (byte) i;
            if ((sha1_32(auth) == 1717393615) == false) {
                continue;
            }
            break;
        }


        // Byte 196 has 13 candidates, 86 to 98; the first match stays.
        for (int i = 86; i < 99; i++) {
            auth[196] = (byte) i;
            if ((sha1_32(auth) == -409477464) == false) {
                continue;
            }
            break;
        }


        // Byte 197 has 14 candidates, -21 to -8; the first match stays.
        for (int i = -21; i < -7; i++) {
            auth[197] = (byte) i;
            if ((sha1_32(auth) == -919416443) == false) {
                continue;
            }
            break;
        }


        // Byte 198 has 12 candidates, -84 to -73; the first match stays.
        for (int i = -84; i < -72; i++) {
            auth[198] = (byte) i;
            if ((sha1_32(auth) == 1146580663) == false) {
                continue;
            }
            break;
        }


        // Byte 199 has 14 candidates, 8 to 21; the first match stays.
        for (int i = 8; i < 22; i++) {
            auth[199] = (byte) i;
            if ((sha1_32(auth) == 1140559718) == false) {
                continue;
            }
            break;
        }


        // Byte 200 has 23 candidates, 8 to 30; the first match stays.
        for (int i = 8; i < 31; i++) {
            auth[200] = (byte) i;
            if ((sha1_32(auth) == -431018131) == false) {
                continue;
            }
            break;
        }


        // Byte 201 has 16 candidates, 64 to 79; the first match stays.
        for (int i = 64; i < 80; i++) {
            auth[201] = (byte) i;
            if ((sha1_32(auth) == 1144823886) == false) {
                continue;
            }
            break;
        }


        // Byte 202 has 13 candidates, 65 to 77; the first match stays.
        for (int i = 65; i < 78; i++) {
            auth[202] = (byte) i;
            if ((sha1_32(auth) == -1007808667) == false) {
                continue;
            }
            break;
        }


        // Byte 203 has 15 candidates, -94 to -80; the first match stays.
        for (int i = -94; i < -79; i++) {
            auth[203] = (byte) i;
            if ((sha1_32(auth) == -2099767291) == false) {
                continue;
            }
            break;
        }


        // Byte 204 has 22 candidates, -73 to -52; the first match stays.
        for (int i = -73; i < -51; i++) {
            auth[204] = (byte) i;
            if ((sha1_32(auth) == 9636982) == false) {
                continue;
            }
            break;
        }


        // Byte 205 has 19 candidates, 75 to 93; the first match stays.
        for (int i = 75; i < 94; i++) {
            auth[205] = (byte) i;
            if ((sha1_32(auth) == -857382937) == false) {
                continue;
            }
            break;
        }


        // Byte 206 has 11 candidates, -5 to 5; the first match stays.
        for (int i = -5; i < 6; i++) {
            auth[206] = (byte) i;
            if ((sha1_32(auth) == 1148060188) == false) {
                continue;
            }
            break;
        }


        // Byte 207 has 9 candidates, 11 to 19; the first match stays.
        for (int i = 11; i < 20; i++) {
            auth[207] = (byte) i;
            if ((sha1_32(auth) == 473770027) == false) {
                continue;
            }
            break;
        }


        // Byte 208 has 9 candidates, 34 to 42; the first match stays.
        for (int i = 34; i < 43; i++) {
            auth[208] = (byte) i;
            if ((sha1_32(auth) == -1033008549) == false) {
                continue;
            }
            break;
        }


        // Byte 209 has 20 candidates, 92 to 111; the first match stays.
        for (int i = 92; i < 112; i++) {
            auth[209] = (byte) i;
            if ((sha1_32(auth) == 591160112) == false) {
                continue;
            }
            break;
        }


        // Byte 210 has 25 candidates, -100 to -76; the first match stays.
        for (int i = -100; i < -75; i++) {
            auth[210] = (byte) i;
            if ((sha1_32(auth) == 594718914) == false) {
                continue;
            }
            break;
        }


        // Byte 211 has 6 candidates, 2 to 7; the first match stays.
        for (int i = 2; i < 8; i++) {
            auth[211] = (byte) i;
            if ((sha1_32(auth) == -1687413247) == false) {
                continue;
            }
            break;
        }


        // Byte 212 has 23 candidates, 104 to 126; the first match stays.
        for (int i = 104; i < 127; i++) {
            auth[212] = (byte) i;
            if ((sha1_32(auth) == -1748204472) == false) {
                continue;
            }
            break;
        }


        // Byte 213 has 15 candidates, 53 to 67; the first match stays.
        for (int i = 53; i < 68; i++) {
            auth[213] = (byte) i;
            if ((sha1_32(auth) == -2035834777) == false) {
                continue;
            }
            break;
        }


        // Byte 214 has 9 candidates, -128 to -120; the first match stays.
        for (int i = -128; i < -119; i++) {
            auth[214] = (byte) i;
            if ((sha1_32(auth) == -955792269) == false) {
                continue;
            }
            break;
        }


        // Byte 215 has 10 candidates, 99 to 108; the first match stays.
        for (int i = 99; i < 109; i++) {
            auth[215] = (byte) i;
            if ((sha1_32(auth) == 112524350) == false) {
                continue;
            }
            break;
        }


        // Byte 216 has 8 candidates, -33 to -26; the first match stays.
        for (int i = -33; i < -25; i++) {
            auth[216] = (byte) i;
            if ((sha1_32(auth) == 1449767924) == false) {
                continue;
            }
            break;
        }


        // Byte 217 has 8 candidates, 120 to 127; the first match stays.
        for (int i = 120; i < 128; i++) {
            auth[217] = (byte) i;
            if ((sha1_32(auth) == -155267362) == false) {
                continue;
            }
            break;
        }


        // Byte 218 has 15 candidates, -17 to -3; the first match stays.
        for (int i = -17; i < -2; i++) {
            auth[218] = (byte) i;
            if ((sha1_32(auth) == -1382756193) == false) {
                continue;
            }
            break;
        }


        // Byte 219 has 6 candidates, -7 to -2; the first match stays.
        for (int i = -7; i < -1; i++) {
            auth[219] = (byte) i;
            if ((sha1_32(auth) == -1469685776) == false) {
                continue;
            }
            break;
        }


        // Byte 220 has 10 candidates, -16 to -7; the first match stays.
        for (int i = -16; i < -6; i++) {
            auth[220] = (byte) i;
            if ((sha1_32(auth) == -713734724) == false) {
                continue;
            }
            break;
        }


        // Byte 221 has 17 candidates, 109 to 125; the first match stays.
        for (int i = 109; i < 126; i++) {
            auth[221] = (byte) i;
            if ((sha1_32(auth) == -1564814281) == false) {
                continue;
            }
            break;
        }


        // Byte 222 has 4 candidates, 118 to 121; the first match stays.
        for (int i = 118; i < 122; i++) {
            auth[222] = (byte) i;
            if ((sha1_32(auth) == -826711290) == false) {
                continue;
            }
            break;
        }


        // Byte 223 has 18 candidates, 1 to 18; the first match stays.
        for (int i = 1; i < 19; i++) {
            auth[223] = (byte) i;
            if ((sha1_32(auth) == -1792517781) == false) {
                continue;
            }
            break;
        }


        // Byte 224 has 14 candidates, -39 to -26; the first match stays.
        for (int i = -39; i < -25; i++) {
            auth[224] = (byte) i;
            if ((sha1_32(auth) == 544963871) == false) {
                continue;
            }
            break;
        }


        // Byte 225 has 25 candidates, -125 to -101; the first match stays.
        for (int i = -125; i < -100; i++) {
            auth[225] = (byte) i;
            if ((sha1_32(auth) == -29167304) == false) {
                continue;
            }
            break;
        }


        // Byte 226 has 26 candidates, -78 to -53; the first match stays.
        for (int i = -78; i < -52; i++) {
            auth[226] = (byte) i;
            if ((sha1_32(auth) == 1713236367) == false) {
                continue;
            }
            break;
        }


        // Byte 227 has 18 candidates, 108 to 125; the first match stays.
        for (int i = 108; i < 126; i++) {
            auth[227] = (byte) i;
            if ((sha1_32(auth) == 697659048) == false) {
                continue;
            }
            break;
        }


        // Byte 228 has 23 candidates, 105 to 127; the first match stays.
        for (int i = 105; i < 128; i++) {
            auth[228] = (byte) i;
            if ((sha1_32(auth) == -1808403964) == false) {
                continue;
            }
            break;
        }


        // Byte 229 has 23 candidates, -32 to -10; the first match stays.
        for (int i = -32; i < -9; i++) {
            auth[229] = (byte) i;
            if ((sha1_32(auth) == -1157363852) == false) {
                continue;
            }
            break;
        }


        // Byte 230 has 19 candidates, -20 to -2; the first match stays.
        for (int i = -20; i < -1; i++) {
            auth[230] = (byte) i;
            if ((sha1_32(auth) == 357519107) == false) {
                continue;
            }
            break;
        }


        // Byte 231 has 11 candidates, 38 to 48; the first match stays.
        for (int i = 38; i < 49; i++) {
            auth[231] = (byte) i;
            if ((sha1_32(auth) == 188271955) == false) {
                continue;
            }
            break;
        }


        // Byte 232 has 11 candidates, -103 to -93; the first match stays.
        for (int i = -103; i < -92; i++) {
            auth[232] = (byte) i;
            if ((sha1_32(auth) == -1487784764) == false) {
                continue;
            }
            break;
        }


        // Byte 233 has 11 candidates, -54 to -44; the first match stays.
        for (int i = -54; i < -43; i++) {
            auth[233] = (byte) i;
            if ((sha1_32(auth) == -1046309011) == false) {
                continue;
            }
            break;
        }


        // Byte 234 has 19 candidates, -55 to -37; the first match stays.
        for (int i = -55; i < -36; i++) {
            auth[234] = (byte) i;
            if ((sha1_32(auth) == -1350674932) == false) {
                continue;
            }
            break;
        }


        // Byte 235 has 24 candidates, 55 to 78; the first match stays.
        for (int i = 55; i < 79; i++) {
            auth[235] = (byte) i;
            if ((sha1_32(auth) == -223695685) == false) {
                continue;
            }
            break;
        }


        // Byte 236 has 22 candidates, 77 to 98; the first match stays.
        for (int i = 77; i < 99; i++) {
            auth[236] = (byte) i;
            if ((sha1_32(auth) == -204459741) == false) {
                continue;
            }
            break;
        }


        // Byte 237 has 6 candidates, 119 to 124; the first match stays.
        for (int i = 119; i < 125; i++) {
            auth[237] = (byte) i;
            if ((sha1_32(auth) == -5355740) == false) {
                continue;
            }
            break;
        }


        // Byte 238 has 20 candidates, -2 to 17; the first match stays.
        for (int i = -2; i < 18; i++) {
            auth[238] = (byte) i;
            if ((sha1_32(auth) == 396153693) == false) {
                continue;
            }
            break;
        }


        // Byte 239 has 7 candidates, -2 to 4; the first match stays.
        for (int i = -2; i < 5; i++) {
            auth[239] = (byte) i;
            if ((sha1_32(auth) == -1433180931) == false) {
                continue;
            }
            break;
        }


        // Byte 240 has 9 candidates, -116 to -108; the first match stays.
        for (int i = -116; i < -107; i++) {
            auth[240] = (byte) i;
            if ((sha1_32(auth) == -1213873602) == false) {
                continue;
            }
            break;
        }


        // Byte 241 has 19 candidates, -19 to -1; the first match stays.
        for (int i = -19; i < 0; i++) {
            auth[241] = (byte) i;
            if ((sha1_32(auth) == -1643638890) == false) {
                continue;
            }
            break;
        }


        // Byte 242 has 12 candidates, -125 to -114; the first match stays.
        for (int i = -125; i < -113; i++) {
            auth[242] = (byte) i;
            if ((sha1_32(auth) == 445273903) == false) {
                continue;
            }
            break;
        }


        // Byte 243 has 13 candidates, 86 to 98; the first match stays.
        for (int i = 86; i < 99; i++) {
            auth[243] = (byte) i;
            if ((sha1_32(auth) == -1549254926) == false) {
                continue;
            }
            break;
        }


        // Byte 244 has 14 candidates, -96 to -83; the first match stays.
        for (int i = -96; i < -82; i++) {
            auth[244] = (byte) i;
            if ((sha1_32(auth) == -1991961940) == false) {
                continue;
            }
            break;
        }


        // Byte 245 has 4 candidates, 95 to 98; the first match stays.
        for (int i = 95; i < 99; i++) {
            auth[245] = (byte) i;
            if ((sha1_32(auth) == 1086509582) == false) {
                continue;
            }
            break;
        }


        // Byte 246 has 22 candidates, 77 to 98; the first match stays.
        for (int i = 77; i < 99; i++) {
            auth[246] = (byte) i;
            if ((sha1_32(auth) == 420323228) == false) {
                continue;
            }
            break;
        }


        // Byte 247 has 12 candidates, 29 to 40; the first match stays.
        for (int i = 29; i < 41; i++) {
            auth[247] = (byte) i;
            if ((sha1_32(auth) == 358150216) == false) {
                continue;
            }
            break;
        }


        // Byte 248 has 24 candidates, -13 to 10; the first match stays.
        for (int i = -13; i < 11; i++) {
            auth[248] = (byte) i;
            if ((sha1_32(auth) == 1195728177) == false) {
                continue;
            }
            break;
        }


        // Byte 249 has 8 candidates, 37 to 44; the first match stays.
        for (int i = 37; i < 45; i++) {
            auth[249] = (byte) i;
            if ((sha1_32(auth) == -824973971) == false) {
                continue;
            }
            break;
        }


        // Byte 250 has 28 candidates, -106 to -79; the first match stays.
        for (int i = -106; i < -78; i++) {
            auth[250] = (byte) i;
            if ((sha1_32(auth) == -567171937) == false) {
                continue;
            }
            break;
        }


        // Byte 251 has 25 candidates, -49 to -25; the first match stays.
        for (int i = -49; i < -24; i++) {
            auth[251] = (byte) i;
            if ((sha1_32(auth) == 321096007) == false) {
                continue;
            }
            break;
        }


        // Byte 252 has 25 candidates, -52 to -28; the first match stays.
        for (int i = -52; i < -27; i++) {
            auth[252] = (byte) i;
            if ((sha1_32(auth) == 165470324) == false) {
                continue;
            }
            break;
        }


        // Byte 253 has 12 candidates, -76 to -65; the first match stays.
        for (int i = -76; i < -64; i++) {
            auth[253] = (byte) i;
            if ((sha1_32(auth) == -68627489) == false) {
                continue;
            }
            break;
        }


        // Byte 254 has 16 candidates, 15 to 30; the first match stays.
        for (int i = 15; i < 31; i++) {
            auth[254] = (byte) i;
            if ((sha1_32(auth) == 1690521748) == false) {
                continue;
            }
            break;
        }


        // Byte 255 has 18 candidates, -46 to -29; the first match stays.
        for (int i = -46; i < -28; i++) {
            auth[255] = (byte) i;
            if ((sha1_32(auth) == -1605791667) == false) {
                continue;
            }
            break;
        }


        // Byte 256 has 7 candidates, 97 to 103; the first match stays.
        for (int i = 97; i < 104; i++) {
            auth[256] = (byte) i;
            if ((sha1_32(auth) == -380892799) == false) {
                continue;
            }
            break;
        }


        // Byte 257 has 12 candidates, -128 to -117; the first match stays.
        for (int i = -128; i < -116; i++) {
            auth[257] = (byte) i;
            if ((sha1_32(auth) == 1782926820) == false) {
                continue;
            }
            break;
        }


        // Byte 258 has 16 candidates, -2 to 13; the first match stays.
        for (int i = -2; i < 14; i++) {
            auth[258] = (byte) i;
            if ((sha1_32(auth) == -1914219194) == false) {
                continue;
            }
            break;
        }


        // Byte 259 has 9 candidates, -128 to -120; the first match stays.
        for (int i = -128; i < -119; i++) {
            auth[259] = (byte) i;
            if ((sha1_32(auth) == 446733484) == false) {
                continue;
            }
            break;
        }


        // Byte 260 has 21 candidates, 50 to 70; the first match stays.
        for (int i = 50; i < 71; i++) {
            auth[260] = (byte) i;
            if ((sha1_32(auth) == -1469869110) == false) {
                continue;
            }
            break;
        }


        // Byte 261 has 15 candidates, 22 to 36; the first match stays.
        for (int i = 22; i < 37; i++) {
            auth[261] = (byte) i;
            if ((sha1_32(auth) == -399215950) == false) {
                continue;
            }
            break;
        }


        // Byte 262 has 13 candidates, -91 to -79; the first match stays.
        for (int i = -91; i < -78; i++) {
            auth[262] = (byte) i;
            if ((sha1_32(auth) == 724028965) == false) {
                continue;
            }
            break;
        }


        // Byte 263 has 23 candidates, -77 to -55; the first match stays.
        for (int i = -77; i < -54; i++) {
            auth[263] = (byte) i;
            if ((sha1_32(auth) == 1454067571) == false) {
                continue;
            }
            break;
        }


        // Byte 264 has 20 candidates, -124 to -105; the first match stays.
        for (int i = -124; i < -104; i++) {
            auth[264] = (byte) i;
            if ((sha1_32(auth) == -493284366) == false) {
                continue;
            }
            break;
        }


        // Byte 265 has 11 candidates, -38 to -28; the first match stays.
        for (int i = -38; i < -27; i++) {
            auth[265] = (byte) i;
            if ((sha1_32(auth) == 12671380) == false) {
                continue;
            }
            break;
        }


        // Byte 266 has 19 candidates, -24 to -6; the first match stays.
        for (int i = -24; i < -5; i++) {
            auth[266] = (byte) i;
            if ((sha1_32(auth) == 31086477) == false) {
                continue;
            }
            break;
        }


        // Byte 267 has 5 candidates, 112 to 116; the first match stays.
        for (int i = 112; i < 117; i++) {
            auth[267] = (byte) i;
            if ((sha1_32(auth) == 409744029) == false) {
                continue;
            }
            break;
        }


        // Byte 268 has 15 candidates, -36 to -22; the first match stays.
        for (int i = -36; i < -21; i++) {
            auth[268] = (byte) i;
            if ((sha1_32(auth) == -836652012) == false) {
                continue;
            }
            break;
        }


        // Byte 269 has 4 candidates, 112 to 115; the first match stays.
        for (int i = 112; i < 116; i++) {
            auth[269] = (byte) i;
            if ((sha1_32(auth) == 1023160119) == false) {
                continue;
            }
            break;
        }


        // Byte 270 has 11 candidates, -101 to -91; the first match stays.
        for (int i = -101; i < -90; i++) {
            auth[270] = (byte) i;
            if ((sha1_32(auth) == 2118049157) == false) {
                continue;
            }
            break;
        }


        // Byte 271 has 24 candidates, -17 to 6; the first match stays.
        for (int i = -17; i < 7; i++) {
            auth[271] = (byte) i;
            if ((sha1_32(auth) == -1187850864) == false) {
                continue;
            }
            break;
        }


        // Byte 272 has 16 candidates, -106 to -91; the first match stays.
        for (int i = -106; i < -90; i++) {
            auth[272] = (byte) i;
            if ((sha1_32(auth) == -737050917) == false) {
                continue;
            }
            break;
        }


        // Byte 273 has 23 candidates, 89 to 111; the first match stays.
        for (int i = 89; i < 112; i++) {
            auth[273] = (byte) i;
            if ((sha1_32(auth) == 425062425) == false) {
                continue;
            }
            break;
        }


        // Byte 274 has 16 candidates, 96 to 111; the first match stays.
        for (int i = 96; i < 112; i++) {
            auth[274] = (byte) i;
            if ((sha1_32(auth) == -191801725) == false) {
                continue;
            }
            break;
        }


        // Byte 275 has 11 candidates, -16 to -6; the first match stays.
        for (int i = -16; i < -5; i++) {
            auth[275] = (byte) i;
            if ((sha1_32(auth) == 1947185894) == false) {
                continue;
            }
            break;
        }


        // Byte 276 has 9 candidates, 62 to 70; the first match stays.
        for (int i = 62; i < 71; i++) {
            auth[276] = (byte) i;
            if ((sha1_32(auth) == 1933885400) == false) {
                continue;
            }
            break;
        }


        // Byte 277 has 23 candidates, -128 to -106; the first match stays.
        for (int i = -128; i < -105; i++) {
            auth[277] = (byte) i;
            if ((sha1_32(auth) == -1487426424) == false) {
                continue;
            }
            break;
        }


        // Byte 278 has 18 candidates, 8 to 25; the first match stays.
        for (int i = 8; i < 26; i++) {
            auth[278] = (byte) i;
            if ((sha1_32(auth) == 1507135280) == false) {
                continue;
            }
            break;
        }


        // Byte 279 has 2 candidates, 97 and 98; the first match stays.
        for (int i = 97; i < 99; i++) {
            auth[279] = (byte) i;
            if ((sha1_32(auth) == 1934718251) == false) {
                continue;
            }
            break;
        }


        // Byte 280 has 9 candidates, -13 to -5; the first match stays.
        for (int i = -13; i < -4; i++) {
            auth[280] = (byte) i;
            if ((sha1_32(auth) == -545570717) == false) {
                continue;
            }
            break;
        }


        // Byte 281 has 21 candidates, -105 to -85; the first match stays.
        for (int i = -105; i < -84; i++) {
            auth[281] = (byte) i;
            if ((sha1_32(auth) == 2088216572) == false) {
                continue;
            }
            break;
        }


        // Byte 282 has 25 candidates, 62 to 86; the first match stays.
        for (int i = 62; i < 87; i++) {
            auth[282] = (byte) i;
            if ((sha1_32(auth) == -318902328) == false) {
                continue;
            }
            break;
        }


        // Byte 283 has 12 candidates, -55 to -44; the first match stays.
        for (int i = -55; i < -43; i++) {
            auth[283] = (byte) i;
            if ((sha1_32(auth) == 1148106862) == false) {
                continue;
            }
            break;
        }


        // Byte 284 has 19 candidates, 109 to 127; the first match stays.
        for (int i = 109; i < 128; i++) {
            auth[284] = (byte) i;
            if ((sha1_32(auth) == -865377376) == false) {
                continue;
            }
            break;
        }


        // Byte 285 has 11 candidates, -110 to -100; the first match stays.
        for (int i = -110; i < -99; i++) {
            auth[285] = (byte) i;
            if ((sha1_32(auth) == 664736661) == false) {
                continue;
            }
            break;
        }


        // Byte 286 has 15 candidates, 86 to 100; the first match stays.
        for (int i = 86; i < 101; i++) {
            auth[286] = (byte) i;
            if ((sha1_32(auth) == -317537246) == false) {
                continue;
            }
            break;
        }


        // Byte 287 has 17 candidates, -22 to -6; the first match stays.
        for (int i = -22; i < -5; i++) {
            auth[287] = (byte) i;
            if ((sha1_32(auth) == 1809430759) == false) {
                continue;
            }
            break;
        }


        // Byte 288 has 10 candidates, 85 to 94; the first match stays.
        for (int i = 85; i < 95; i++) {
            auth[288] = (byte) i;
            if ((sha1_32(auth) == -1948874927) == false) {
                continue;
            }
            break;
        }


        // Byte 289 has 5 candidates, 94 to 98; the first match stays.
        for (int i = 94; i < 99; i++) {
            auth[289] = (byte) i;
            if ((sha1_32(auth) == -257719865) == false) {
                continue;
            }
            break;
        }


        // Byte 290 has 16 candidates, -57 to -42; the first match stays.
        for (int i = -57; i < -41; i++) {
            auth[290] = (byte) i;
            if ((sha1_32(auth) == -1737175150) == false) {
                continue;
            }
            break;
        }


        // Byte 291 has 14 candidates, 114 to 127; the first match stays.
        for (int i = 114; i < 128; i++) {
            auth[291] = (byte) i;
            if ((sha1_32(auth) == -1601170096) == false) {
                continue;
            }
            break;
        }


        // Byte 292 has 18 candidates, -30 to -13; the first match stays.
        for (int i = -30; i < -12; i++) {
            auth[292] = (byte) i;
            if ((sha1_32(auth) == 379230760) == false) {
                continue;
            }
            break;
        }


        // Byte 293 has 28 candidates, -84 to -57; the first match stays.
        for (int i = -84; i < -56; i++) {
            auth[293] = (byte) i;
            if ((sha1_32(auth) == 818445039) == false) {
                continue;
            }
            break;
        }


        // Byte 294 has 28 candidates, -85 to -58; the first match stays.
        for (int i = -85; i < -57; i++) {
            auth[294] = (byte) i;
            if ((sha1_32(auth) == 989990259) == false) {
                continue;
            }
            break;
        }


        // Byte 295 has 14 candidates, 87 to 100; the first match stays.
        for (int i = 87; i < 101; i++) {
            auth[295] = (byte) i;
            if ((sha1_32(auth) == -906422920) == false) {
                continue;
            }
            break;
        }


        // Byte 296 has 17 candidates, 5 to 21; the first match stays.
        for (int i = 5; i < 22; i++) {
            auth[296] = (byte) i;
            if ((sha1_32(auth) == -1442302060) == false) {
                continue;
            }
            break;
        }


        // Byte 297 has 12 candidates, -86 to -75; the first match stays.
        for (int i = -86; i < -74; i++) {
            auth[297] = (byte) i;
            if ((sha1_32(auth) == 394145158) == false) {
                continue;
            }
            break;
        }


        // Byte 298 has 16 candidates, -8 to 7; the first match stays.
        for (int i = -8; i < 8; i++) {
            auth[298] = (byte) i;
            if ((sha1_32(auth) == -1396718037) == false) {
                continue;
            }
            break;
        }


        // Byte 299 has 21 candidates, -84 to -64; the first match stays.
        for (int i = -84; i < -63; i++) {
            auth[299] = (byte) i;
            if ((sha1_32(auth) == 462208835) == false) {
                continue;
            }
            break;
        }


        // Byte 300 has 12 candidates, -105 to -94; the first match stays.
        for (int i = -105; i < -93; i++) {
            auth[300] = (byte) i;
            if ((sha1_32(auth) == -1259302015) == false) {
                continue;
            }
            break;
        }


        // Byte 301 has 22 candidates, -60 to -39; the first match stays.
        for (int i = -60; i < -38; i++) {
            auth[301] = (byte) i;
            if ((sha1_32(auth) == -758559381) == false) {
                continue;
            }
            break;
        }


        // Byte 302 has 6 candidates, -116 to -111; the first match stays.
        for (int i = -116; i < -110; i++) {
            auth[302] = (byte) i;
            if ((sha1_32(auth) == 977793994) == false) {
                continue;
            }
            break;
        }


        // Byte 303 has 16 candidates, -7 to 8; the first match stays.
        for (int i = -7; i < 9; i++) {
            auth[303] = (byte) i;
            if ((sha1_32(auth) == -15114939) == false) {
                continue;
            }
            break;
        }


        // Byte 304 has 21 candidates, 95 to 115; the first match stays.
        for (int i = 95; i < 116; i++) {
            auth[304] = (byte) i;
            if ((sha1_32(auth) == 532979423) == false) {
                continue;
            }
            break;
        }


        // Byte 305 has 22 candidates, 4 to 25; the first match stays.
        for (int i = 4; i < 26; i++) {
            auth[305] = (byte) i;
            if ((sha1_32(auth) == -43277565) == false) {
                continue;
            }
            break;
        }


        // Byte 306 has 14 candidates, 96 to 109; the first match stays.
        for (int i = 96; i < 110; i++) {
            auth[306] = (byte) i;
            if ((sha1_32(auth) == 1611510311) == false) {
                continue;
            }
            break;
        }


        // Byte 307 has 13 candidates, 115 to 127; the first match stays.
        for (int i = 115; i < 128; i++) {
            auth[307] = (byte) i;
            if ((sha1_32(auth) == -116698007) == false) {
                continue;
            }
            break;
        }


        // Byte 308 has 15 candidates, 89 to 103; the first match stays.
        for (int i = 89; i < 104; i++) {
            auth[308] = (byte) i;
            if ((sha1_32(auth) == 1320636058) == false) {
                continue;
            }
            break;
        }


        // Byte 309 has 10 candidates, 118 to 127; the first match stays.
        for (int i = 118; i < 128; i++) {
            auth[309] = (byte) i;
            if ((sha1_32(auth) == 2036338849) == false) {
                continue;
            }
            break;
        }


        // Byte 310 has 23 candidates, -20 to 2; the first match stays.
        for (int i = -20; i < 3; i++) {
            auth[310] = (byte) i;
            if ((sha1_32(auth) == 754023905) == false) {
                continue;
            }
            break;
        }


        // Byte 311 has 7 candidates, 28 to 34; the first match stays.
        for (int i = 28; i < 35; i++) {
            auth[311] = (byte) i;
            if ((sha1_32(auth) == 837499313) == false) {
                continue;
            }
            break;
        }


        // Byte 312 has 14 candidates, -57 to -44; the first match stays.
        for (int i = -57; i < -43; i++) {
            auth[312] = (byte) i;
            if ((sha1_32(auth) == 1667712278) == false) {
                continue;
            }
            break;
        }


        // Byte 313 has 6 candidates, 25 to 30; the first match stays.
        for (int i = 25; i < 31; i++) {
            auth[313] = (byte) i;
            if ((sha1_32(auth) == -1942668517) == false) {
                continue;
            }
            break;
        }


        // Byte 314 has 12 candidates, -84 to -73; the first match stays.
        for (int i = -84; i < -72; i++) {
            auth[314] = (byte) i;
            if ((sha1_32(auth) == -649499088) == false) {
                continue;
            }
            break;
        }


        // Byte 315 has 15 candidates, -118 to -104; the first match stays.
        for (int i = -118; i < -103; i++) {
            auth[315] = (byte) i;
            if ((sha1_32(auth) == 867270009) == false) {
                continue;
            }
            break;
        }


        // Byte 316 has 17 candidates, 53 to 69; the first match stays.
        for (int i = 53; i < 70; i++) {
            auth[316] = (byte) i;
            if ((sha1_32(auth) == 1108810277) == false) {
                continue;
            }
            break;
        }


        // Byte 317 has 10 candidates, 32 to 41; the first match stays.
        for (int i = 32; i < 42; i++) {
            auth[317] = (byte) i;
            if ((sha1_32(auth) == 474005825) == false) {
                continue;
            }
            break;
        }


        // Byte 318 has 26 candidates, -49 to -24; the first match stays.
        for (int i = -49; i < -23; i++) {
            auth[318] = (byte) i;
            if ((sha1_32(auth) == -819482580) == false) {
                continue;
            }
            break;
        }


        // Byte 319 has 13 candidates, -26 to -14; the first match stays.
        for (int i = -26; i < -13; i++) {
            auth[319] = (byte) i;
            if ((sha1_32(auth) == 468120963) == false) {
                continue;
            }
            break;
        }


        // Byte 320 has 29 candidates, 59 to 87; the first match stays.
        for (int i = 59; i < 88; i++) {
            auth[320] = (byte) i;
            if ((sha1_32(auth) == 541410578) == false) {
                continue;
            }
            break;
        }


        // Byte 321 has 23 candidates, -51 to -29; the first match stays.
        for (int i = -51; i < -28; i++) {
            auth[321] = (byte) i;
            if ((sha1_32(auth) == 75638914) == false) {
                continue;
            }
            break;
        }


        // Byte 322 has 17 candidates, -29 to -13; the first match stays.
        for (int i = -29; i < -12; i++) {
            auth[322] = (byte) i;
            if ((sha1_32(auth) == -801894631) == false) {
                continue;
            }
            break;
        }


        // Byte 323 has 5 candidates, -98 to -94; the first match stays.
        for (int i = -98; i < -93; i++) {
            auth[323] = (byte) i;
            if ((sha1_32(auth) == 84220276) == false) {
                continue;
            }
            break;
        }


        // Byte 324 has 8 candidates, -92 to -85; the first match stays.
        for (int i = -92; i < -84; i++) {
            auth[324] = (byte) i;
            if ((sha1_32(auth) == -2073191753) == false) {
                continue;
            }
            break;
        }


        // Byte 325 has 14 candidates, 83 to 96; the first match stays.
        for (int i = 83; i < 97; i++) {
            auth[325] = (byte) i;
            if ((sha1_32(auth) == -828281195) == false) {
                continue;
            }
            break;
        }


        // Byte 326 has 8 candidates, 116 to 123; the first match stays.
        for (int i = 116; i < 124; i++) {
            auth[326] = (byte) i;
            if ((sha1_32(auth) == -907163183) == false) {
                continue;
            }
            break;
        }


        // Byte 327 has 18 candidates, 62 to 79; the first match stays.
        for (int i = 62; i < 80; i++) {
            auth[327] = (byte) i;
            if ((sha1_32(auth) == -779353803) == false) {
                continue;
            }
            break;
        }


        // Byte 328 has 4 candidates, -128 to -125; the first match stays.
        for (int i = -128; i < -124; i++) {
            auth[328] = (byte) i;
            if ((sha1_32(auth) == 311272124) == false) {
                continue;
            }
            break;
        }


        // Byte 329 has 10 candidates, 12 to 21; the first match stays.
        for (int i = 12; i < 22; i++) {
            auth[329] = (byte) i;
            if ((sha1_32(auth) == 769166084) == false) {
                continue;
            }
            break;
        }


        // Byte 330 has 21 candidates, 86 to 106; the first match stays.
        for (int i = 86; i < 107; i++) {
            auth[330] = (byte) i;
            if ((sha1_32(auth) == 1900909054) == false) {
                continue;
            }
            break;
        }


        // Byte 331 has 24 candidates, -61 to -38; the first match stays.
        for (int i = -61; i < -37; i++) {
            auth[331] = (byte) i;
            if ((sha1_32(auth) == -1206927699) == false) {
                continue;
            }
            break;
        }


        // Byte 332 has 21 candidates, -70 to -50; the first match stays.
        for (int i = -70; i < -49; i++) {
            auth[332] = (byte) i;
            if ((sha1_32(auth) == -2077139801) == false) {
                continue;
            }
            break;
        }


        // Byte 333 has 24 candidates, -38 to -15; the first match stays.
        for (int i = -38; i < -14; i++) {
            auth[333] = (byte) i;
            if ((sha1_32(auth) == -762068873) == false) {
                continue;
            }
            break;
        }


        // Byte 334 has 8 candidates, -75 to -68; the first match stays.
        for (int i = -75; i < -67; i++) {
            auth[334] = (byte) i;
            if ((sha1_32(auth) == -602908025) == false) {
                continue;
            }
            break;
        }


        // Byte 335 has 20 candidates, -88 to -69; the first match stays.
        for (int i = -88; i < -68; i++) {
            auth[335] = (byte) i;
            if ((sha1_32(auth) == 1374228384) == false) {
                continue;
            }
            break;
        }


        // Byte 336 has 22 candidates, -13 to 8; the first match stays.
        for (int i = -13; i < 9; i++) {
            auth[336] = (byte) i;
            if ((sha1_32(auth) == -868759305) == false) {
                continue;
            }
            break;
        }


        // Byte 337 has 16 candidates, 99 to 114; the first match stays.
        for (int i = 99; i < 115; i++) {
            auth[337] = (byte) i;
            if ((sha1_32(auth) == -227627640) == false) {
                continue;
            }
            break;
        }


        // Byte 338 has 17 candidates, 100 to 116; the first match stays.
        for (int i = 100; i < 117; i++) {
            auth[338] = (byte) i;
            if ((sha1_32(auth) == -1605511228) == false) {
                continue;
            }
            break;
        }


        // Byte 339 has 17 candidates, 3 to 19; the first match stays.
        for (int i = 3; i < 20; i++) {
            auth[339] = (byte) i;
            if ((sha1_32(auth) == -407975396) == false) {
                continue;
            }
            break;
        }


        // Byte 340 has 27 candidates, 47 to 73; the first match stays.
        for (int i = 47; i < 74; i++) {
            auth[340] = (byte) i;
            if ((sha1_32(auth) == 9666893) == false) {
                continue;
            }
            break;
        }


        // Byte 341 has 20 candidates, -14 to 5; the first match stays.
        for (int i = -14; i < 6; i++) {
            auth[341] = (byte) i;
            if ((sha1_32(auth) == -2106007115) == false) {
                continue;
            }
            break;
        }


        // Byte 342 has 7 candidates, 114 to 120; the first match stays.
        for (int i = 114; i < 121; i++) {
            auth[342] = (byte) i;
            if ((sha1_32(auth) == 618930143) == false) {
                continue;
            }
            break;
        }


        // Byte 343 has 17 candidates, 57 to 73; the first match stays.
        for (int i = 57; i < 74; i++) {
            auth[343] = (byte) i;
            if ((sha1_32(auth) == 156916851) == false) {
                continue;
            }
            break;
        }


        // Byte 344 has 19 candidates, 46 to 64; the first match stays.
        for (int i = 46; i < 65; i++) {
            auth[344] = (byte) i;
            if ((sha1_32(auth) == -1137727479) == false) {
                continue;
            }
            break;
        }


        // Byte 345 has 15 candidates, 72 to 86; the first match stays.
        for (int i = 72; i < 87; i++) {
            auth[345] = (byte) i;
            if ((sha1_32(auth) == 1728239975) == false) {
                continue;
            }
            break;
        }


        // Byte 346 has 15 candidates, 70 to 84; the first match stays.
        for (int i = 70; i < 85; i++) {
            auth[346] = (byte) i;
            if ((sha1_32(auth) == -1546336680) == false) {
                continue;
            }
            break;
        }


        // Byte 347 has 3 candidates, 42 to 44; the first match stays.
        for (int i = 42; i < 45; i++) {
            auth[347] = (byte) i;
            if ((sha1_32(auth) == 1244641794) == false) {
                continue;
            }
            break;
        }


        // Byte 348 has 13 candidates, 33 to 45; the first match stays.
        for (int i = 33; i < 46; i++) {
            auth[348] = (byte) i;
            if ((sha1_32(auth) == 420736887) == false) {
                continue;
            }
            break;
        }


        // Byte 349 has 10 candidates, -75 to -66; the first match stays.
        for (int i = -75; i < -65; i++) {
            auth[349] = (byte) i;
            if ((sha1_32(auth) == 1285101536) == false) {
                continue;
            }
            break;
        }


        // Byte 350 has 16 candidates, -67 to -52; the first match stays.
        for (int i = -67; i < -51; i++) {
            auth[350] = (byte) i;
            if ((sha1_32(auth) == -549519603) == false) {
                continue;
            }
            break;
        }


        // Byte 351 has 7 candidates, -22 to -16; the first match stays.
        for (int i = -22; i < -15; i++) {
            auth[351] = (byte) i;
            if ((sha1_32(auth) == 1053701541) == false) {
                continue;
            }
            break;
        }


        // Byte 352 has 30 candidates, -48 to -19; the first match stays.
        for (int i = -48; i < -18; i++) {
            auth[352] = (byte) i;
            if ((sha1_32(auth) == -1373421293) == false) {
                continue;
            }
            break;
        }


        // Byte 353 has 22 candidates, -52 to -31; the first match stays.
        for (int i = -52; i < -30; i++) {
            auth[353] = (byte) i;
            if ((sha1_32(auth) == 1045875584) == false) {
                continue;
            }
            break;
        }


        // Byte 354 has 8 candidates, 76 to 83; the first match stays.
        for (int i = 76; i < 84; i++) {
            auth[354] = (byte) i;
            if ((sha1_32(auth) == 1662392336) == false) {
                continue;
            }
            break;
        }


        // Byte 355 has 7 candidates, -11 to -5; the first match stays.
        for (int i = -11; i < -4; i++) {
            auth[355] = (byte) i;
            if ((sha1_32(auth) == 1609277370) == false) {
                continue;
            }
            break;
        }


        // Byte 356 has 21 candidates, 0 to 20; 0 is tried first, though the byte is already 0
        // before the loop.
        for (int i = 0; i < 21; i++) {
            auth[356] = (byte) i;
            if ((sha1_32(auth) == 311437849) == false) {
                continue;
            }
            break;
        }


        // Byte 357 has 10 candidates, -118 to -109; the first match stays.
        for (int i = -118; i < -108; i++) {
            auth[357] = (byte) i;
            if ((sha1_32(auth) == -1320443097) == false) {
                continue;
            }
            break;
        }


        // Byte 358 has 11 candidates, 105 to 115; the first match stays.
        for (int i = 105; i < 116; i++) {
            auth[358] = (byte) i;
            if ((sha1_32(auth) == -1272580925) == false) {
                continue;
            }
            break;
        }


        // Byte 359 has 19 candidates, -102 to -84; the first match stays.
        for (int i = -102; i < -83; i++) {
            auth[359] = (byte) i;
            if ((sha1_32(auth) == 1553524455) == false) {
                continue;
            }
            break;
        }


        // Byte 360 has 18 candidates, 69 to 86; the first match stays.
        for (int i = 69; i < 87; i++) {
            auth[360] = (byte) i;
            if ((sha1_32(auth) == -1609801332) == false) {
                continue;
            }
            break;
        }


        // Byte 361 has 4 candidates, -3 to 0; the first match stays.
        for (int i = -3; i < 1; i++) {
            auth[361] = (byte) i;
            if ((sha1_32(auth) == -17506252) == false) {
                continue;
            }
            break;
        }


        // Byte 362 has 8 candidates, -84 to -77; the first match stays.
        for (int i = -84; i < -76; i++) {
            auth[362] = (byte) i;
            if ((sha1_32(auth) == 1183820932) == false) {
                continue;
            }
            break;
        }


        // Byte 363 has 24 candidates, 54 to 77; the first match stays.
        for (int i = 54; i < 78; i++) {
            auth[363] = (byte) i;
            if ((sha1_32(auth) == -132175289) == false) {
                continue;
            }
            break;
        }


        // Byte 364 has 18 candidates, 67 to 84; the first match stays.
        for (int i = 67; i < 85; i++) {
            auth[364] = (byte) i;
            if ((sha1_32(auth) == -1049356189) == false) {
                continue;
            }
            break;
        }


        // Byte 365 has 24 candidates, 46 to 69; the first match stays.
        for (int i = 46; i < 70; i++) {
            auth[365] = (byte) i;
            if ((sha1_32(auth) == -652260072) == false) {
                continue;
            }
            break;
        }


        // Byte 366 has 26 candidates, -98 to -73; the first match stays.
        for (int i = -98; i < -72; i++) {
            auth[366] = (byte) i;
            if ((sha1_32(auth) == -1151003087) == false) {
                continue;
            }
            break;
        }


        // Byte 367 has 26 candidates, -91 to -66; the first match stays.
        for (int i = -91; i < -65; i++) {
            auth[367] = (byte) i;
            if ((sha1_32(auth) == -483112592) == false) {
                continue;
            }
            break;
        }


        // Byte 368 has 20 candidates, 37 to 56; the first match stays.
        for (int i = 37; i < 57; i++) {
            auth[368] = (byte) i;
            if ((sha1_32(auth) == -1439820413) == false) {
                continue;
            }
            break;
        }


        // Byte 369 has 29 candidates, 7 to 35; the first match stays.
        for (int i = 7; i < 36; i++) {
            auth[369] = (byte) i;
            if ((sha1_32(auth) == -440941472) == false) {
                continue;
            }
            break;
        }


        // Byte 370 has 8 candidates, -105 to -98; the first match stays.
        for (int i = -105; i < -97; i++) {
            auth[370] = (byte) i;
            if ((sha1_32(auth) == -1578275541) == false) {
                continue;
            }
            break;
        }


        // Byte 371 has 7 candidates, -54 to -48; the first match stays.
        for (int i = -54; i < -47; i++) {
            auth[371] = (byte) i;
            if ((sha1_32(auth) == -1037703586) == false) {
                continue;
            }
            break;
        }


        // Byte 372 has 6 candidates, -30 to -25; the first match stays.
        for (int i = -30; i < -24; i++) {
            auth[372] = (byte) i;
            if ((sha1_32(auth) == -1016480128) == false) {
                continue;
            }
            break;
        }


        // Byte 373 has 16 candidates, -85 to -70; the first match stays.
        for (int i = -85; i < -69; i++) {
            auth[373] = (byte) i;
            if ((sha1_32(auth) == 428953156) == false) {
                continue;
            }
            break;
        }


        // Byte 374 has 29 candidates, 94 to 122; the first match stays.
        for (int i = 94; i < 123; i++) {
            auth[374] = (byte) i;
            if ((sha1_32(auth) == -465923602) == false) {
                continue;
            }
            break;
        }


        // Byte 375 has 24 candidates, -8 to 15; the first match stays.
        for (int i = -8; i < 16; i++) {
            auth[375] = (byte) i;
            if ((sha1_32(auth) == 803308160) == false) {
                continue;
            }
            break;
        }


        // Byte 376 has 22 candidates, -57 to -36; the first match stays.
        for (int i = -57; i < -35; i++) {
            auth[376] = (byte) i;
            if ((sha1_32(auth) == -921036602) == false) {
                continue;
            }
            break;
        }


        // Byte 377 has 23 candidates, 16 to 38; the first match stays.
        for (int i = 16; i < 39; i++) {
            auth[377] = (byte) i;
            if ((sha1_32(auth) == -651841396) == false) {
                continue;
            }
            break;
        }


        // Byte 378 has 12 candidates, -50 to -39; the first match stays.
        for (int i = -50; i < -38; i++) {
            auth[378] = (byte) i;
            if ((sha1_32(auth) == -25721094) == false) {
                continue;
            }
            break;
        }


        // Byte 379 has 20 candidates, 46 to 65; the first match stays.
        for (int i = 46; i < 66; i++) {
            auth[379] = (byte) i;
            if ((sha1_32(auth) == 1859042626) == false) {
                continue;
            }
            break;
        }


        // Byte 380 has 22 candidates, 49 to 70; the first match stays.
        for (int i = 49; i < 71; i++) {
            auth[380] = (byte) i;
            if ((sha1_32(auth) == 521400176) == false) {
                continue;
            }
            break;
        }


        // Byte 381 has 13 candidates, -39 to -27; the first match stays.
        for (int i = -39; i < -26; i++) {
            auth[381] = (byte) i;
            if ((sha1_32(auth) == -353547084) == false) {
                continue;
            }
            break;
        }


        // Byte 382 has 28 candidates, 57 to 84; the first match stays.
        for (int i = 57; i < 85; i++) {
            auth[382] = (byte) i;
            if ((sha1_32(auth) == 1682321504) == false) {
                continue;
            }
            break;
        }


        // Byte 383 has 2 candidates, 7 and 8; the first match stays.
        for (int i = 7; i < 9; i++) {
            auth[383] = (byte) i;
            if ((sha1_32(auth) == 199324391) == false) {
                continue;
            }
            break;
        }


        // Byte 384 has 13 candidates, 64 to 76; the first match stays.
        for (int i = 64; i < 77; i++) {
            auth[384] = (byte) i;
            if ((sha1_32(auth) == 196050652) == false) {
                continue;
            }
            break;
        }


        // Byte 385 has 11 candidates, -29 to -19; the first match stays.
        for (int i = -29; i < -18; i++) {
            auth[385] = (byte) i;
            if ((sha1_32(auth) == 9254220) == false) {
                continue;
            }
            break;
        }


        // Byte 386 has 12 candidates, 116 to 127; the first match stays.
        for (int i = 116; i < 128; i++) {
            auth[386] = (byte) i;
            if ((sha1_32(auth) == -806536395) == false) {
                continue;
            }
            break;
        }


        // Byte 387 has 11 candidates, 66 to 76; the first match stays.
        for (int i = 66; i < 77; i++) {
            auth[387] = (byte) i;
            if ((sha1_32(auth) == -1810295763) == false) {
                continue;
            }
            break;
        }


        // Byte 388 has 15 candidates, 47 to 61; the first match stays.
        for (int i = 47; i < 62; i++) {
            auth[388] = (byte) i;
            if ((sha1_32(auth) == 556412979) == false) {
                continue;
            }
            break;
        }


        // Byte 389 has 22 candidates, -52 to -31; the first match stays.
        for (int i = -52; i < -30; i++) {
            auth[389] = (byte) i;
            if ((sha1_32(auth) == 471254110) == false) {
                continue;
            }
            break;
        }


        // Byte 390 has 25 candidates, -92 to -68; the first match stays.
        for (int i = -92; i < -67; i++) {
            auth[390] = (byte) i;
            if ((sha1_32(auth) == -2088267224) == false) {
                continue;
            }
            break;
        }


        // Byte 391 has 8 candidates, 58 to 65; the first match stays.
        for (int i = 58; i < 66; i++) {
            auth[391] = (byte) i;
            if ((sha1_32(auth) == 1616204085) == false) {
                continue;
            }
            break;
        }


        // Byte 392 has 23 candidates, 40 to 62; the first match stays.
        for (int i = 40; i < 63; i++) {
            auth[392] = (byte) i;
            if ((sha1_32(auth) == -1478964827) == false) {
                continue;
            }
            break;
        }


        // Byte 393 has 25 candidates, -69 to -45; the first match stays.
        for (int i = -69; i < -44; i++) {
            auth[393] = (byte) i;
            if ((sha1_32(auth) == -1965232152) == false) {
                continue;
            }
            break;
        }


        // Byte 394 has 30 candidates, 63 to 92; the first match stays.
        for (int i = 63; i < 93; i++) {
            auth[394] = (byte) i;
            if ((sha1_32(auth) == -1972591540) == false) {
                continue;
            }
            break;
        }


        // Byte 395 has 11 candidates, 12 to 22; the first match stays.
        for (int i = 12; i < 23; i++) {
            auth[395] = (byte) i;
            if ((sha1_32(auth) == 1486592407) == false) {
                continue;
            }
            break;
        }


        // Byte 396 has 3 candidates, -48 to -46; the first match stays.
        for (int i = -48; i < -45; i++) {
            auth[396] = (byte) i;
            if ((sha1_32(auth) == -1282058092) == false) {
                continue;
            }
            break;
        }


        // Byte 397 has 12 candidates, 102 to 113; the first match stays.
        for (int i = 102; i < 114; i++) {
            auth[397] = (byte) i;
            if ((sha1_32(auth) == -1008060576) == false) {
                continue;
            }
            break;
        }


        // Byte 398 has 22 candidates, -51 to -30; the first match stays.
        for (int i = -51; i < -29; i++) {
            auth[398] = (byte) i;
            if ((sha1_32(auth) == 1171088944) == false) {
                continue;
            }
            break;
        }


        // Byte 399 has 13 candidates, 12 to 24; the first match stays.
        for (int i = 12; i < 25; i++) {
            auth[399] = (byte) i;
            if ((sha1_32(auth) == -2137917437) == false) {
                continue;
            }
            break;
        }


        // Byte 400 has 18 candidates, 32 to 49; the first match stays.
        for (int i = 32; i < 50; i++) {
            auth[400] = (byte) i;
            if ((sha1_32(auth) == -646700205) == false) {
                continue;
            }
            break;
        }


        // Byte 401 has 26 candidates, -100 to -75; the first match stays.
        for (int i = -100; i < -74; i++) {
            auth[401] = (byte) i;
            if ((sha1_32(auth) == -203430467) == false) {
                continue;
            }
            break;
        }


        // Byte 402 has 20 candidates, 1 to 20; the first match stays.
        for (int i = 1; i < 21; i++) {
            auth[402] = (byte) i;
            if ((sha1_32(auth) == 550631626) == false) {
                continue;
            }
            break;
        }


        // Byte 403 has 20 candidates, 83 to 102; the first match stays.
        for (int i = 83; i < 103; i++) {
            auth[403] = (byte) i;
            if ((sha1_32(auth) == 337288076) == false) {
                continue;
            }
            break;
        }


        // Byte 404 has 7 candidates, 121 to 127; the first match stays.
        for (int i = 121; i < 128; i++) {
            auth[404] = (byte) i;
            if ((sha1_32(auth) == -938539380) == false) {
                continue;
            }
            break;
        }


        // Byte 405 has 21 candidates, 98 to 118; the first match stays.
        for (int i = 98; i < 119; i++) {
            auth[405] = (byte) i;
            if ((sha1_32(auth) == -1181909369) == false) {
                continue;
            }
            break;
        }


        // Byte 406 has 12 candidates, 70 to 81; the first match stays.
        for (int i = 70; i < 82; i++) {
            auth[406] = (byte) i;
            if ((sha1_32(auth) == -446705900) == false) {
                continue;
            }
            break;
        }


        // Byte 407 has 22 candidates, -80 to -59; the first match stays.
        for (int i = -80; i < -58; i++) {
            auth[407] = (byte) i;
            if ((sha1_32(auth) == -1305235963) == false) {
                continue;
            }
            break;
        }


        // Byte 408 has 25 candidates, 15 to 39; the first match stays.
        for (int i = 15; i < 40; i++) {
            auth[408] = (byte) i;
            if ((sha1_32(auth) == -690621639) == false) {
                continue;
            }
            break;
        }


        // Byte 409 has 15 candidates, -48 to -34; the first match stays.
        for (int i = -48; i < -33; i++) {
            auth[409] = (byte) i;
            if ((sha1_32(auth) == 1534474027) == false) {
                continue;
            }
            break;
        }


        // Byte 410 has 9 candidates, 9 to 17; the first match stays.
        for (int i = 9; i < 18; i++) {
            auth[410] = (byte) i;
            if ((sha1_32(auth) == 592461408) == false) {
                continue;
            }
            break;
        }


        // Byte 411 has 8 candidates, -128 to -121; the first match stays.
        for (int i = -128; i < -120; i++) {
            auth[411] = (byte) i;
            if ((sha1_32(auth) == -814809159) == false) {
                continue;
            }
            break;
        }


        // Byte 412 has 11 candidates, -70 to -60; the first match stays.
        for (int i = -70; i < -59; i++) {
            auth[412] = (byte) i;
            if ((sha1_32(auth) == -224294123) == false) {
                continue;
            }
            break;
        }


        // Byte 413 has 13 candidates, -98 to -86; the first match stays.
        for (int i = -98; i < -85; i++) {
            auth[413] = (byte) i;
            if ((sha1_32(auth) == 991564035) == false) {
                continue;
            }
            break;
        }


        // Byte 414 has 14 candidates, -73 to -60; the first match stays.
        for (int i = -73; i < -59; i++) {
            auth[414] = (byte) i;
            if ((sha1_32(auth) == -1726119262) == false) {
                continue;
            }
            break;
        }


        // Byte 415 has 27 candidates, 89 to 115; the first match stays.
        for (int i = 89; i < 116; i++) {
            auth[415] = (byte) i;
            if ((sha1_32(auth) == -1739690131) == false) {
                continue;
            }
            break;
        }


        // Byte 416 has 15 candidates, -49 to -35; the first match stays.
        for (int i = -49; i < -34; i++) {
            auth[416] = (byte) i;
            if ((sha1_32(auth) == -1948667062) == false) {
                continue;
            }
            break;
        }


        // Byte 417 has 19 candidates, -36 to -18; the first match stays.
        for (int i = -36; i < -17; i++) {
            auth[417] = (byte) i;
            if ((sha1_32(auth) == 2110591317) == false) {
                continue;
            }
            break;
        }


        // Byte 418 has 17 candidates, -12 to 4; the first match stays.
        for (int i = -12; i < 5; i++) {
            auth[418] = (byte) i;
            if ((sha1_32(auth) == -111763493) == false) {
                continue;
            }
            break;
        }


        // Byte 419 has 19 candidates, 68 to 86; the first match stays.
        for (int i = 68; i < 87; i++) {
            auth[419] = (byte) i;
            if ((sha1_32(auth) == 163974597) == false) {
                continue;
            }
            break;
        }


        // Byte 420 has 7 candidates, -121 to -115; the first match stays.
        for (int i = -121; i < -114; i++) {
            auth[420] = (byte) i;
            if ((sha1_32(auth) == 1707137712) == false) {
                continue;
            }
            break;
        }


        // Byte 421 has 8 candidates, 38 to 45; the first match stays.
        for (int i = 38; i < 46; i++) {
            auth[421] = (byte) i;
            if ((sha1_32(auth) == 1644885076) == false) {
                continue;
            }
            break;
        }


        // Byte 422 has 19 candidates, -126 to -108; the first match stays.
        for (int i = -126; i < -107; i++) {
            auth[422] = (byte) i;
            if ((sha1_32(auth) == -801718963) == false) {
                continue;
            }
            break;
        }


        // Byte 423 has 8 candidates, 68 to 75; the first match stays.
        for (int i = 68; i < 76; i++) {
            auth[423] = (byte) i;
            if ((sha1_32(auth) == 865586640) == false) {
                continue;
            }
            break;
        }


        // Byte 424 has 18 candidates, -65 to -48; the first match stays.
        for (int i = -65; i < -47; i++) {
            auth[424] = (byte) i;
            if ((sha1_32(auth) == -1277336255) == false) {
                continue;
            }
            break;
        }


        // Byte 425 has 18 candidates, 1 to 18; the first match stays.
        for (int i = 1; i < 19; i++) {
            auth[425] = (byte) i;
            if ((sha1_32(auth) == 1494497922) == false) {
                continue;
            }
            break;
        }


        // Byte 426 has 25 candidates, 93 to 117; the first match stays.
        for (int i = 93; i < 118; i++) {
            auth[426] = (byte) i;
            if ((sha1_32(auth) == 851036254) == false) {
                continue;
            }
            break;
        }


        // Byte 427 has 5 candidates, -59 to -55; the first match stays.
        for (int i = -59; i < -54; i++) {
            auth[427] = (byte) i;
            if ((sha1_32(auth) == -1937399640) == false) {
                continue;
            }
            break;
        }


        // Byte 428 has 24 candidates, -77 to -54; the first match stays.
        for (int i = -77; i < -53; i++) {
            auth[428] = (byte) i;
            if ((sha1_32(auth) == -1433026044) == false) {
                continue;
            }
            break;
        }


        // Byte 429 has 4 candidates, 124 to 127; the first match stays.
        for (int i = 124; i < 128; i++) {
            auth[429] = (byte) i;
            if ((sha1_32(auth) == 2033661109) == false) {
                continue;
            }
            break;
        }


        // Byte 430 has 16 candidates, 38 to 53; the first match stays.
        for (int i = 38; i < 54; i++) {
            auth[430] = (byte) i;
            if ((sha1_32(auth) == 1102336442) == false) {
                continue;
            }
            break;
        }


        // Byte 431 has 8 candidates, -128 to -121; the first match stays.
        for (int i = -128; i < -120; i++) {
            auth[431] = (byte) i;
            if ((sha1_32(auth) == 1831032567) == false) {
                continue;
            }
            break;
        }


        // Byte 432 has 14 candidates, -106 to -93; the first match stays.
        for (int i = -106; i < -92; i++) {
            auth[432] = (byte) i;
            if ((sha1_32(auth) == 781550579) == false) {
                continue;
            }
            break;
        }


        // Byte 433 has 11 candidates, -118 to -108; the first match stays.
        for (int i = -118; i < -107; i++) {
            auth[433] = (byte) i;
            if ((sha1_32(auth) == -1330562197) == false) {
                continue;
            }
            break;
        }


        // Byte 434 has 25 candidates, 88 to 112; the first match stays.
        for (int i = 88; i < 113; i++) {
            auth[434] = (byte) i;
            if ((sha1_32(auth) == 415010588) == false) {
                continue;
            }
            break;
        }


        // Byte 435 has 9 candidates, -27 to -19; the first match stays.
        for (int i = -27; i < -18; i++) {
            auth[435] = (byte) i;
            if ((sha1_32(auth) == 469463839) == false) {
                continue;
            }
            break;
        }


        // Byte 436 has 19 candidates, 30 to 48; the first match stays.
        for (int i = 30; i < 49; i++) {
            auth[436] = (byte) i;
            if ((sha1_32(auth) == -757283056) == false) {
                continue;
            }
            break;
        }


        // Byte 437 has 5 candidates, -77 to -73; the first match stays.
        for (int i = -77; i < -72; i++) {
            auth[437] = (byte) i;
            if ((sha1_32(auth) == -183327778) == false) {
                continue;
            }
            break;
        }


        // Byte 438 has 13 candidates, -82 to -70; the first match stays.
        for (int i = -82; i < -69; i++) {
            auth[438] = (byte) i;
            if ((sha1_32(auth) == 184003523) == false) {
                continue;
            }
            break;
        }


        // Byte 439 has 26 candidates, 1 to 26; the first match stays.
        for (int i = 1; i < 27; i++) {
            auth[439] = (byte) i;
            if ((sha1_32(auth) == -1219248235) == false) {
                continue;
            }
            break;
        }


        // Byte 440 has 23 candidates, 80 to 102; the first match stays.
        for (int i = 80; i < 103; i++) {
            auth[440] = (byte) i;
            if ((sha1_32(auth) == 53471601) == false) {
                continue;
            }
            break;
        }


        // Byte 441 has 10 candidates, -102 to -93; the first match stays.
        for (int i = -102; i < -92; i++) {
            auth[441] = (byte) i;
            if ((sha1_32(auth) == 1963929510) == false) {
                continue;
            }
            break;
        }


        // Byte 442 has 19 candidates, -104 to -86; the first match stays.
        for (int i = -104; i < -85; i++) {
            auth[442] = (byte) i;
            if ((sha1_32(auth) == -686336443) == false) {
                continue;
            }
            break;
        }


        // Byte 443 has 16 candidates, -37 to -22; the first match stays.
        for (int i = -37; i < -21; i++) {
            auth[443] = (byte) i;
            if ((sha1_32(auth) == 1343991324) == false) {
                continue;
            }
            break;
        }


        // Byte 444 has 22 candidates, 38 to 59; the first match stays.
        for (int i = 38; i < 60; i++) {
            auth[444] = (byte) i;
            if ((sha1_32(auth) == 341359160) == false) {
                continue;
            }
            break;
        }


        // Byte 445 has 12 candidates, 32 to 43; the first match stays.
        for (int i = 32; i < 44; i++) {
            auth[445] = (byte) i;
            if ((sha1_32(auth) == -1770781711) == false) {
                continue;
            }
            break;
        }


        // Byte 446 has 25 candidates, -60 to -36; the first match stays.
        for (int i = -60; i < -35; i++) {
            auth[446] = (byte) i;
            if ((sha1_32(auth) == 1865318782) == false) {
                continue;
            }
            break;
        }


        // Byte 447 has 17 candidates, 68 to 84; the first match stays.
        for (int i = 68; i < 85; i++) {
            auth[447] = (byte) i;
            if ((sha1_32(auth) == 2059331848) == false) {
                continue;
            }
            break;
        }


        // Byte 448 has 8 candidates, -69 to -62; the first match stays.
        for (int i = -69; i < -61; i++) {
            auth[448] = (byte) i;
            if ((sha1_32(auth) == -2089022083) == false) {
                continue;
            }
            break;
        }


        // Byte 449 has 14 candidates, -45 to -32; the first match stays.
        for (int i = -45; i < -31; i++) {
            auth[449] = (byte) i;
            if ((sha1_32(auth) == 1071825412) == false) {
                continue;
            }
            break;
        }


        // Byte 450 has 13 candidates, 11 to 23; the first match stays.
        for (int i = 11; i < 24; i++) {
            auth[450] = (byte) i;
            if ((sha1_32(auth) == 1988945294) == false) {
                continue;
            }
            break;
        }


        // Byte 451 has 13 candidates, 89 to 101; the first match stays.
        for (int i = 89; i < 102; i++) {
            auth[451] = (byte) i;
            if ((sha1_32(auth) == 957368329) == false) {
                continue;
            }
            break;
        }


        // Byte 452 has 13 candidates, 19 to 31; the first match stays.
        for (int i = 19; i < 32; i++) {
            auth[452] = (byte) i;
            if ((sha1_32(auth) == -126127576) == false) {
                continue;
            }
            break;
        }


        // Byte 453 has 21 candidates, 82 to 102; the first match stays.
        for (int i = 82; i < 103; i++) {
            auth[453] = (byte) i;
            if ((sha1_32(auth) == 175421336) == false) {
                continue;
            }
            break;
        }


        // Byte 454 has 11 candidates, 57 to 67; the first match stays.
        for (int i = 57; i < 68; i++) {
            auth[454] = (byte) i;
            if ((sha1_32(auth) == -352109775) == false) {
                continue;
            }
            break;
        }


        // Byte 455 has 6 candidates, -128 to -123; the first match stays.
        for (int i = -128; i < -122; i++) {
            auth[455] = (byte) i;
            if ((sha1_32(auth) == -1499566496) == false) {
                continue;
            }
            break;
        }


        // Byte 456 has 27 candidates, -5 to 21; the first match stays.
        for (int i = -5; i < 22; i++) {
            auth[456] = (byte) i;
            if ((sha1_32(auth) == 1636270507) == false) {
                continue;
            }
            break;
        }


        // Byte 457 has 19 candidates, -76 to -58; the first match stays.
        for (int i = -76; i < -57; i++) {
            auth[457] = (byte) i;
            if ((sha1_32(auth) == 1547164389) == false) {
                continue;
            }
            break;
        }


        // Byte 458 has 11 candidates, -9 to 1; the first match stays.
        for (int i = -9; i < 2; i++) {
            auth[458] = (byte) i;
            if ((sha1_32(auth) == -1876774079) == false) {
                continue;
            }
            break;
        }


        // Byte 459 has 11 candidates, 47 to 57; the first match stays.
        for (int i = 47; i < 58; i++) {
            auth[459] = (byte) i;
            if ((sha1_32(auth) == 469306185) == false) {
                continue;
            }
            break;
        }


        // Byte 460 has 12 candidates, -83 to -72; the first match stays.
        for (int i = -83; i < -71; i++) {
            auth[460] = (byte) i;
            if ((sha1_32(auth) == -1488651336) == false) {
                continue;
            }
            break;
        }


        // Byte 461 has 26 candidates, -17 to 8; the first match stays.
        for (int i = -17; i < 9; i++) {
            auth[461] = (byte) i;
            if ((sha1_32(auth) == 1872351080) == false) {
                continue;
            }
            break;
        }


        // Byte 462 has 30 candidates, -78 to -49; the first match stays.
        for (int i = -78; i < -48; i++) {
            auth[462] = (byte) i;
            if ((sha1_32(auth) == 470207947) == false) {
                continue;
            }
            break;
        }


        // Byte 463 has 9 candidates, -18 to -10; the first match stays.
        for (int i = -18; i < -9; i++) {
            auth[463] = (byte) i;
            if ((sha1_32(auth) == -27806386) == false) {
                continue;
            }
            break;
        }


        // Byte 464 has 15 candidates, -23 to -9; the first match stays.
        for (int i = -23; i < -8; i++) {
            auth[464] = (byte) i;
            if ((sha1_32(auth) == 1395987063) == false) {
                continue;
            }
            break;
        }


        // Byte 465 has 16 candidates, 25 to 40; the first match stays.
        for (int i = 25; i < 41; i++) {
            auth[465] = (byte) i;
            if ((sha1_32(auth) == -508788061) == false) {
                continue;
            }
            break;
        }


        // Byte 466 has 4 candidates, -126 to -123; the first match stays.
        for (int i = -126; i < -122; i++) {
            auth[466] = (byte) i;
            if ((sha1_32(auth) == 454464488) == false) {
                continue;
            }
            break;
        }


        // Byte 467 has 26 candidates, -112 to -87; the first match stays.
        for (int i = -112; i < -86; i++) {
            auth[467] = (byte) i;
            if ((sha1_32(auth) == 936787966) == false) {
                continue;
            }
            break;
        }


        // Byte 468 has 23 candidates, -109 to -87; the first match stays.
        for (int i = -109; i < -86; i++) {
            auth[468] = (byte) i;
            if ((sha1_32(auth) == 258170896) == false) {
                continue;
            }
            break;
        }


        // Byte 469 has 16 candidates, -41 to -26; the first match stays.
        for (int i = -41; i < -25; i++) {
            auth[469] = (byte) i;
            if ((sha1_32(auth) == 33413726) == false) {
                continue;
            }
            break;
        }


        // Byte 470 has 8 candidates, -83 to -76; the first match stays.
        for (int i = -83; i < -75; i++) {
            auth[470] = (byte) i;
            if ((sha1_32(auth) == 1638735880) == false) {
                continue;
            }
            break;
        }


        // Byte 471 has 26 candidates, -78 to -53; the first match stays.
        for (int i = -78; i < -52; i++) {
            auth[471] = (byte) i;
            if ((sha1_32(auth) == 455184250) == false) {
                continue;
            }
            break;
        }


        // Byte 472 has 24 candidates, 0 to 23; 0 is tried first and already sits there before the
        // loop.
        for (int i = 0; i < 24; i++) {
            auth[472] = (byte) i;
            if ((sha1_32(auth) == -878359188) == false) {
                continue;
            }
            break;
        }


        // Byte 473 has 25 candidates, -101 to -77; the first match stays.
        for (int i = -101; i < -76; i++) {
            auth[473] = (byte) i;
            if ((sha1_32(auth) == -138066920) == false) {
                continue;
            }
            break;
        }


        // Byte 474 has 26 candidates, -94 to -69; the first match stays.
        for (int i = -94; i < -68; i++) {
            auth[474] = (byte) i;
            if ((sha1_32(auth) == 16359952) == false) {
                continue;
            }
            break;
        }


        // Byte 475 has 28 candidates, -101 to -74; the first match stays.
        for (int i = -101; i < -73; i++) {
            auth[475] = (byte) i;
            if ((sha1_32(auth) == 1096988331) == false) {
                continue;
            }
            break;
        }


        // Byte 476 has 10 candidates, -128 to -119; the first match stays.
        for (int i = -128; i < -118; i++) {
            auth[476] = (byte) i;
            if ((sha1_32(auth) == -575165257) == false) {
                continue;
            }
            break;
        }


        // Byte 477 has 20 candidates, -72 to -53; the first match stays.
        for (int i = -72; i < -52; i++) {
            auth[477] = (byte) i;
            if ((sha1_32(auth) == 1816523555) == false) {
                continue;
            }
            break;
        }


        // Byte 478 has 26 candidates, 14 to 39; the first match stays.
        for (int i = 14; i < 40; i++) {
            auth[478] = (byte) i;
            if ((sha1_32(auth) == -510256922) == false) {
                continue;
            }
            break;
        }


        // Byte 479 has 3 candidates, 83 to 85; the first match stays.
        for (int i = 83; i < 86; i++) {
            auth[479] = (byte) i;
            if ((sha1_32(auth) == -1728558891) == false) {
                continue;
            }
            break;
        }


        // Byte 480 has 3 candidates, -47 to -45; the first match stays.
        for (int i = -47; i < -44; i++) {
            auth[480] = (byte) i;
            if ((sha1_32(auth) == 432221366) == false) {
                continue;
            }
            break;
        }


        // Byte 481 has 5 candidates, -128 to -124; the first match stays.
        for (int i = -128; i < -123; i++) {
            auth[481] = (byte) i;
            if ((sha1_32(auth) == -1081432371) == false) {
                continue;
            }
            break;
        }


        // Byte 482 has 18 candidates, -105 to -88; the first match stays.
        for (int i = -105; i < -87; i++) {
            auth[482] = (byte) i;
            if ((sha1_32(auth) == -1583880237) == false) {
                continue;
            }
            break;
        }


        // Byte 483 has 28 candidates, 76 to 103; the first match stays.
        for (int i = 76; i < 104; i++) {
            auth[483] = (byte) i;
            if ((sha1_32(auth) == -1574771514) == false) {
                continue;
            }
            break;
        }


        // Byte 484 has 12 candidates, -57 to -46; the first match stays.
        for (int i = -57; i < -45; i++) {
            auth[484] = (byte) i;
            if ((sha1_32(auth) == -721065109) == false) {
                continue;
            }
            break;
        }


        // Byte 485 has 17 candidates, -97 to -81; the first match stays.
        for (int i = -97; i < -80; i++) {
            auth[485] = (byte) i;
            if ((sha1_32(auth) == 2079520305) == false) {
                continue;
            }
            break;
        }


        // Byte 486 has 23 candidates, 102 to 124; the first match stays.
        for (int i = 102; i < 125; i++) {
            auth[486] = (byte) i;
            if ((sha1_32(auth) == -975487480) == false) {
                continue;
            }
            break;
        }


        // Byte 487 has 14 candidates, -98 to -85; the first match stays.
        for (int i = -98; i < -84; i++) {
            auth[487] = (byte) i;
            if ((sha1_32(auth) == -626664065) == false) {
                continue;
            }
            break;
        }


        // Byte 488 has 22 candidates, -53 to -32; the first match stays.
        for (int i = -53; i < -31; i++) {
            auth[488] = (byte) i;
            if ((sha1_32(auth) == 1484683891) == false) {
                continue;
            }
            break;
        }


        // Byte 489 has 25 candidates, -48 to -24; the first match stays.
        for (int i = -48; i < -23; i++) {
            auth[489] = (byte) i;
            if ((sha1_32(auth) == -1819854101) == false) {
                continue;
            }
            break;
        }


        // Byte 490 has 30 candidates, -62 to -33; the first match stays.
        for (int i = -62; i < -32; i++) {
            auth[490] = (byte) i;
            if ((sha1_32(auth) == -1778578389) == false) {
                continue;
            }
            break;
        }


        // Byte 491 has 7 candidates, 11 to 17; the first match stays.
        for (int i = 11; i < 18; i++) {
            auth[491] = (byte) i;
            if ((sha1_32(auth) == -208549115) == false) {
                continue;
            }
            break;
        }


        // Byte 492 has 3 candidates, -128 to -126; the first match stays.
        for (int i = -128; i < -125; i++) {
            auth[492] = (byte) i;
            if ((sha1_32(auth) == 584746557) == false) {
                continue;
            }
            break;
        }


        // Byte 493 has 18 candidates, 70 to 87; the first match stays.
        for (int i = 70; i < 88; i++) {
            auth[493] = (byte) i;
            if ((sha1_32(auth) == 987316154) == false) {
                continue;
            }
            break;
        }


        // Byte 494 has 13 candidates, 3 to 15; the first match stays.
        for (int i = 3; i < 16; i++) {
            auth[494] = (byte) i;
            if ((sha1_32(auth) == 5772375) == false) {
                continue;
            }
            break;
        }


        // Byte 495 has 17 candidates, -47 to -31; the first match stays.
        for (int i = -47; i < -30; i++) {
            auth[495] = (byte) i;
            if ((sha1_32(auth) == 1503002417) == false) {
                continue;
            }
            break;
        }


        // Byte 496 has 19 candidates, 75 to 93; the first match stays.
        for (int i = 75; i < 94; i++) {
            auth[496] = (byte) i;
            if ((sha1_32(auth) == -31702940) == false) {
                continue;
            }
            break;
        }


        // Byte 497 has 16 candidates, -16 to -1; the first match stays.
        for (int i = -16; i < 0; i++) {
            auth[497] = (byte) i;
            if ((sha1_32(auth) == -676994246) == false) {
                continue;
            }
            break;
        }


        // Byte 498 has 22 candidates, 1 to 22; the first match stays.
        for (int i = 1; i < 23; i++) {
            auth[498] = (byte) i;
            if ((sha1_32(auth) == -353842429) == false) {
                continue;
            }
            break;
        }


        // Byte 499 has 22 candidates, 89 to 110; the first match stays.
        for (int i = 89; i < 111; i++) {
            auth[499] = (byte) i;
            if ((sha1_32(auth) == -1639584498) == false) {
                continue;
            }
            break;
        }


        // Byte 500 has 19 candidates, 12 to 30; the first match stays.
        for (int i = 12; i < 31; i++) {
            auth[500] = (byte) i;
            if ((sha1_32(auth) == 504159376) == false) {
                continue;
            }
            break;
        }


        // Byte 501 has 15 candidates, 113 to 127; the first match stays.
        for (int i = 113; i < 128; i++) {
            auth[501] = (byte) i;
            if ((sha1_32(auth) == 2139426523) == false) {
                continue;
            }
            break;
        }


        // Byte 502 has 19 candidates, 97 to 115; the first match stays.
        for (int i = 97; i < 116; i++) {
            auth[502] = (byte) i;
            if ((sha1_32(auth) == 1222673674) == false) {
                continue;
            }
            break;
        }


        // Byte 503 has 22 candidates, 56 to 77; the first match stays.
        for (int i = 56; i < 78; i++) {
            auth[503] = (byte) i;
            if ((sha1_32(auth) == -1592390135) == false) {
                continue;
            }
            break;
        }


        // Byte 504 has 15 candidates, 90 to 104; the first match stays.
        for (int i = 90; i < 105; i++) {
            auth[504] = (byte) i;
            if ((sha1_32(auth) == -159834704) == false) {
                continue;
            }
            break;
        }


        // Byte 505 has 13 candidates, 1 to 13; the first match stays.
        for (int i = 1; i < 14; i++) {
            auth[505] = (byte) i;
            if ((sha1_32(auth) == -280878459) == false) {
                continue;
            }
            break;
        }


        // Byte 506 has 16 candidates, -31 to -16; the first match stays.
        for (int i = -31; i < -15; i++) {
            auth[506] = (byte) i;
            if ((sha1_32(auth) == 1109726148) == false) {
                continue;
            }
            break;
        }


        // Byte 507 has 7 candidates, 121 to 127; the first match stays.
        for (int i = 121; i < 128; i++) {
            auth[507] = (byte) i;
            if ((sha1_32(auth) == 281172573) == false) {
                continue;
            }
            break;
        }


        // Byte 508 has 6 candidates, -74 to -69; the first match stays.
        for (int i = -74; i < -68; i++) {
            auth[508] = (byte) i;
            if ((sha1_32(auth) == 697606015) == false) {
                continue;
            }
            break;
        }


        // Byte 509 has 20 candidates, 7 to 26; the first match stays.
        for (int i = 7; i < 27; i++) {
            auth[509] = (byte) i;
            if ((sha1_32(auth) == -1948770485) == false) {
                continue;
            }
            break;
        }


        // Byte 510 has 21 candidates, 15 to 35; the first match stays.
        for (int i = 15; i < 36; i++) {
            auth[510] = (byte) i;
            if ((sha1_32(auth) == 1084553130) == false) {
                continue;
            }
            break;
        }


        // Byte 511 has 24 candidates, 39 to 62; the first match stays.
        for (int i = 39; i < 63; i++) {
            auth[511] = (byte) i;
            if ((sha1_32(auth) == 1978867201) == false) {
                continue;
            }
            break;
        }


        // Byte 512 has 10 candidates, -87 to -78; the first match stays.
        for (int i = -87; i < -77; i++) {
            auth[512] = (byte) i;
            if ((sha1_32(auth) == 15510941) == false) {
                continue;
            }
            break;
        }


        // Byte 513 has 11 candidates, 0 to 10; 0 is tried first.
        for (int i = 0; i < 11; i++) {
            auth[513] = (byte) i;
            if ((sha1_32(auth) == 1339108001) == false) {
                continue;
            }
            break;
        }


        // Byte 514 has 24 candidates, -114 to -91; the first match stays.
        for (int i = -114; i < -90; i++) {
            auth[514] = (byte) i;
            if ((sha1_32(auth) == 645019846) == false) {
                continue;
            }
            break;
        }


        // Byte 515 has 17 candidates, -70 to -54; the first match stays.
        for (int i = -70; i < -53; i++) {
            auth[515] = (byte) i;
            if ((sha1_32(auth) == -1328232524) == false) {
                continue;
            }
            break;
        }


        // Byte 516 has 18 candidates, 78 to 95; the first match stays.
        for (int i = 78; i < 96; i++) {
            auth[516] = (byte) i;
            if ((sha1_32(auth) == -1404660322) == false) {
                continue;
            }
            break;
        }


        // Byte 517 has 19 candidates, 109 to 127; the first match stays.
        for (int i = 109; i < 128; i++) {
            auth[517] = (byte) i;
            if ((sha1_32(auth) == -591228105) == false) {
                continue;
            }
            break;
        }


        // Byte 518 has 28 candidates, -116 to -89; the first match stays.
        for (int i = -116; i < -88; i++) {
            auth[518] = (byte) i;
            if ((sha1_32(auth) == -956162921) == false) {
                continue;
            }
            break;
        }


        // Byte 519 has 7 candidates, -76 to -70; the first match stays.
        for (int i = -76; i < -69; i++) {
            auth[519] = (byte) i;
            if ((sha1_32(auth) == -565732924) == false) {
                continue;
            }
            break;
        }


        // Byte 520 has 15 candidates, -128 to -114; the first match stays.
        for (int i = -128; i < -113; i++) {
            auth[520] = (byte) i;
            if ((sha1_32(auth) == 61111039) == false) {
                continue;
            }
            break;
        }


        // Byte 521 has 6 candidates, 30 to 35; the first match stays.
        for (int i = 30; i < 36; i++) {
            auth[521] = (byte) i;
            if ((sha1_32(auth) == 2038621830) == false) {
                continue;
            }
            break;
        }


        // Byte 522 has 12 candidates, -128 to -117; the first match stays.
        for (int i = -128; i < -116; i++) {
            auth[522] = (byte) i;
            if ((sha1_32(auth) == -1900945254) == false) {
                continue;
            }
            break;
        }


        // Byte 523 has 28 candidates, -105 to -78; the first match stays.
        for (int i = -105; i < -77; i++) {
            auth[523] = (byte) i;
            if ((sha1_32(auth) == 204392165) == false) {
                continue;
            }
            break;
        }


        // Byte 524 has 17 candidates, 28 to 44; the first match stays.
        for (int i = 28; i < 45; i++) {
            auth[524] = (byte) i;
            if ((sha1_32(auth) == 1395467351) == false) {
                continue;
            }
            break;
        }


        // Byte 525 has 14 candidates, 5 to 18; the first match stays.
        for (int i = 5; i < 19; i++) {
            auth[525] = (byte) i;
            if ((sha1_32(auth) == -1928887943) == false) {
                continue;
            }
            break;
        }


        // Byte 526 has 8 candidates, -128 to -121; the first match stays.
        for (int i = -128; i < -120; i++) {
            auth[526] = (byte) i;
            if ((sha1_32(auth) == 1923895414) == false) {
                continue;
            }
            break;
        }


        // Byte 527 has 25 candidates, -25 to -1; the first match stays.
        for (int i = -25; i < 0; i++) {
            auth[527] = (byte) i;
            if ((sha1_32(auth) == 1284809356) == false) {
                continue;
            }
            break;
        }


        // Byte 528 has 19 candidates, -75 to -57; the first match stays.
        for (int i = -75; i < -56; i++) {
            auth[528] = (byte) i;
            if ((sha1_32(auth) == -1895584471) == false) {
                continue;
            }
            break;
        }


        // Byte 529 has 20 candidates, -72 to -53; the first match stays.
        for (int i = -72; i < -52; i++) {
            auth[529] = (byte) i;
            if ((sha1_32(auth) == 1593374081) == false) {
                continue;
            }
            break;
        }


        // Byte 530 has 14 candidates, -124 to -111; the first match stays.
        for (int i = -124; i < -110; i++) {
            auth[530] = (byte) i;
            if ((sha1_32(auth) == 2120837203) == false) {
                continue;
            }
            break;
        }


        // Byte 531 has 21 candidates, -37 to -17; the first match stays.
        for (int i = -37; i < -16; i++) {
            auth[531] = (byte) i;
            if ((sha1_32(auth) == -221626146) == false) {
                continue;
            }
            break;
        }


        // Byte 532 has 22 candidates, 101 to 122; the first match stays.
        for (int i = 101; i < 123; i++) {
            auth[532] = (byte) i;
            if ((sha1_32(auth) == -43292513) == false) {
                continue;
            }
            break;
        }


        // Byte 533 has 27 candidates, -14 to 12; the first match stays.
        for (int i = -14; i < 13; i++) {
            auth[533] = (byte) i;
            if ((sha1_32(auth) == 1876974812) == false) {
                continue;
            }
            break;
        }


        // Byte 534 has 27 candidates, 96 to 122; the first match stays.
        for (int i = 96; i < 123; i++) {
            auth[534] = (byte) i;
            if ((sha1_32(auth) == -2018833977) == false) {
                continue;
            }
            break;
        }


        // Byte 535 has 14 candidates, 114 to 127; the first match stays.
        for (int i = 114; i < 128; i++) {
            auth[535] = (byte) i;
            if ((sha1_32(auth) == -175974976) == false) {
                continue;
            }
            break;
        }


        // Byte 536 has 8 candidates, -69 to -62; the first match stays.
        for (int i = -69; i < -61; i++) {
            auth[536] = (byte) i;
            if ((sha1_32(auth) == -428539231) == false) {
                continue;
            }
            break;
        }


        // Byte 537 has 29 candidates, -53 to -25; the first match stays.
        for (int i = -53; i < -24; i++) {
            auth[537] = (byte) i;
            if ((sha1_32(auth) == 2046471420) == false) {
                continue;
            }
            break;
        }


        // Byte 538 has 7 candidates, 54 to 60; the first match stays.
        for (int i = 54; i < 61; i++) {
            auth[538] = (byte) i;
            if ((sha1_32(auth) == 729659892) == false) {
                continue;
            }
            break;
        }


        // Byte 539 has 19 candidates, -66 to -48; the first match stays.
        for (int i = -66; i < -47; i++) {
            auth[539] = (byte) i;
            if ((sha1_32(auth) == 194312759) == false) {
                continue;
            }
            break;
        }


        // Byte 540 has 7 candidates, 22 to 28; the first match stays.
        for (int i = 22; i < 29; i++) {
            auth[540] = (byte) i;
            if ((sha1_32(auth) == -1553843046) == false) {
                continue;
            }
            break;
        }


        // Byte 541 has 13 candidates, 95 to 107; the first match stays.
        for (int i = 95; i < 108; i++) {
            auth[541] = (byte) i;
            if ((sha1_32(auth) == -1353407242) == false) {
                continue;
            }
            break;
        }


        // Byte 542 has 19 candidates, -68 to -50; the first match stays.
        for (int i = -68; i < -49; i++) {
            auth[542] = (byte) i;
            if ((sha1_32(auth) == 459990231) == false) {
                continue;
            }
            break;
        }


        // Byte 543 has 20 candidates, 11 to 30; the first match stays.
        for (int i = 11; i < 31; i++) {
            auth[543] = (byte) i;
            if ((sha1_32(auth) == -1366525620) == false) {
                continue;
            }
            break;
        }


        // Byte 544 has 21 candidates, -104 to -84; the first match stays.
        for (int i = -104; i < -83; i++) {
            auth[544] = (byte) i;
            if ((sha1_32(auth) == -572368430) == false) {
                continue;
            }
            break;
        }


        // Byte 545 has 9 candidates, 119 to 127; the first match stays.
        for (int i = 119; i < 128; i++) {
            auth[545] = (byte) i;
            if ((sha1_32(auth) == -1863825764) == false) {
                continue;
            }
            break;
        }


        // Byte 546 has 20 candidates, 7 to 26; the first match stays.
        for (int i = 7; i < 27; i++) {
            auth[546] = (byte) i;
            if ((sha1_32(auth) == 1665479547) == false) {
                continue;
            }
            break;
        }


        // Byte 547 has 26 candidates, -37 to -12; the first match stays.
        for (int i = -37; i < -11; i++) {
            auth[547] = (byte) i;
            if ((sha1_32(auth) == -1204658405) == false) {
                continue;
            }
            break;
        }


        // Byte 548 has 13 candidates, 94 to 106; the first match stays.
        for (int i = 94; i < 107; i++) {
            auth[548] = (byte) i;
            if ((sha1_32(auth) == 453842131) == false) {
                continue;
            }
            break;
        }


        // Byte 549 has 5 candidates, 114 to 118; the first match stays.
        for (int i = 114; i < 119; i++) {
            auth[549] = (byte) i;
            if ((sha1_32(auth) == 87959582) == false) {
                continue;
            }
            break;
        }


        // Byte 550 has 16 candidates, -49 to -34; the first match stays.
        for (int i = -49; i < -33; i++) {
            auth[550] = (byte) i;
            if ((sha1_32(auth) == 1148246854) == false) {
                continue;
            }
            break;
        }


        // Byte 551 has 6 candidates, 89 to 94; the first match stays.
        for (int i = 89; i < 95; i++) {
            auth[551] = (byte) i;
            if ((sha1_32(auth) == -108770168) == false) {
                continue;
            }
            break;
        }


        // Byte 552 has 17 candidates, -56 to -40; the first match stays.
        for (int i = -56; i < -39; i++) {
            auth[552] = (byte) i;
            if ((sha1_32(auth) == 834193689) == false) {
                continue;
            }
            break;
        }


        // Byte 553 has 9 candidates, -118 to -110; the first match stays.
        for (int i = -118; i < -109; i++) {
            auth[553] = (byte) i;
            if ((sha1_32(auth) == 990752899) == false) {
                continue;
            }
            break;
        }


        // Byte 554 has 21 candidates, 52 to 72; the first match stays.
        for (int i = 52; i < 73; i++) {
            auth[554] = (byte) i;
            if ((sha1_32(auth) == 404370787) == false) {
                continue;
            }
            break;
        }


        // Byte 555 has 18 candidates, -42 to -25; the first match stays.
        for (int i = -42; i < -24; i++) {
            auth[555] = (byte) i;
            if ((sha1_32(auth) == 2068921238) == false) {
                continue;
            }
            break;
        }


        // Byte 556 has 11 candidates, 87 to 97; the first match stays.
        for (int i = 87; i < 98; i++) {
            auth[556] = (byte) i;
            if ((sha1_32(auth) == 214874136) == false) {
                continue;
            }
            break;
        }


        // Byte 557 has 6 candidates, -2 to 3; the first match stays.
        for (int i = -2; i < 4; i++) {
            auth[557] = (byte) i;
            if ((sha1_32(auth) == -1641010766) == false) {
                continue;
            }
            break;
        }


        // Byte 558 has 16 candidates, -90 to -75; the first match stays.
        for (int i = -90; i < -74; i++) {
            auth[558] = (byte) i;
            if ((sha1_32(auth) == -351228265) == false) {
                continue;
            }
            break;
        }


        // Byte 559 has 13 candidates, -29 to -17; the first match stays.
        for (int i = -29; i < -16; i++) {
            auth[559] = (byte) i;
            if ((sha1_32(auth) == -1292308391) == false) {
                continue;
            }
            break;
        }


        // Byte 560 has 13 candidates, -42 to -30; the first match stays.
        for (int i = -42; i < -29; i++) {
            auth[560] = (byte) i;
            if ((sha1_32(auth) == -1765742146) == false) {
                continue;
            }
            break;
        }


        // Byte 561 has 3 candidates, -76 to -74; the first match stays.
        for (int i = -76; i < -73; i++) {
            auth[561] = (byte) i;
            if ((sha1_32(auth) == -235052409) == false) {
                continue;
            }
            break;
        }


        // Byte 562 has 16 candidates, -14 to 1; the first match stays.
        for (int i = -14; i < 2; i++) {
            auth[562] = (byte) i;
            if ((sha1_32(auth) == 169273235) == false) {
                continue;
            }
            break;
        }


        // Byte 563 has 16 candidates, 13 to 28; the first match stays.
        for (int i = 13; i < 29; i++) {
            auth[563] = (byte) i;
            if ((sha1_32(auth) == 386626423) == false) {
                continue;
            }
            break;
        }


        // Byte 564 has 11 candidates, -70 to -60; the first match stays.
        for (int i = -70; i < -59; i++) {
            auth[564] = (byte) i;
            if ((sha1_32(auth) == 1293065074) == false) {
                continue;
            }
            break;
        }


        // Byte 565 has 19 candidates, -85 to -67; the first match stays.
        for (int i = -85; i < -66; i++) {
            auth[565] = (byte) i;
            if ((sha1_32(auth) == 15864816) == false) {
                continue;
            }
            break;
        }


        // Byte 566 has 21 candidates, 82 to 102; the first match stays.
        for (int i = 82; i < 103; i++) {
            auth[566] = (byte) i;
            if ((sha1_32(auth) == -1220154911) == false) {
                continue;
            }
            break;
        }


        // Byte 567 has 14 candidates, 12 to 25; the first match stays.
        for (int i = 12; i < 26; i++) {
            auth[567] = (byte) i;
            if ((sha1_32(auth) == 481190053) == false) {
                continue;
            }
            break;
        }


        // Byte 568 has 7 candidates, -103 to -97; the first match stays.
        for (int i = -103; i < -96; i++) {
            auth[568] = (byte) i;
            if ((sha1_32(auth) == -125481272) == false) {
                continue;
            }
            break;
        }


        // Byte 569 has 12 candidates, 60 to 71; the first match stays.
        for (int i = 60; i < 72; i++) {
            auth[569] = (byte) i;
            if ((sha1_32(auth) == 315731389) == false) {
                continue;
            }
            break;
        }


        // Byte 570 has 24 candidates, 67 to 90; the first match stays.
        for (int i = 67; i < 91; i++) {
            auth[570] = (byte) i;
            if ((sha1_32(auth) == -918832118) == false) {
                continue;
            }
            break;
        }


        // Byte 571 has 10 candidates, -1 to 8; the first match stays.
        for (int i = -1; i < 9; i++) {
            auth[571] = (byte) i;
            if ((sha1_32(auth) == -1408387347) == false) {
                continue;
            }
            break;
        }


        // Byte 572 has 18 candidates, 94 to 111; the first match stays.
        for (int i = 94; i < 112; i++) {
            auth[572] = (byte) i;
            if ((sha1_32(auth) == 230210510) == false) {
                continue;
            }
            break;
        }


        // Byte 573 has 18 candidates, -97 to -80; the first match stays.
        for (int i = -97; i < -79; i++) {
            auth[573] = (byte) i;
            if ((sha1_32(auth) == -451489823) == false) {
                continue;
            }
            break;
        }


        // Byte 574 has 16 candidates, -88 to -73; the first match stays.
        for (int i = -88; i < -72; i++) {
            auth[574] = (byte) i;
            if ((sha1_32(auth) == 1445915481) == false) {
                continue;
            }
            break;
        }


        // Byte 575 has 12 candidates, 37 to 48; the first match stays.
        for (int i = 37; i < 49; i++) {
            auth[575] = (byte) i;
            if ((sha1_32(auth) == -143518451) == false) {
                continue;
            }
            break;
        }


        // Byte 576 has 15 candidates, -64 to -50; the first match stays.
        for (int i = -64; i < -49; i++) {
            auth[576] = (byte) i;
            if ((sha1_32(auth) == 1812377281) == false) {
                continue;
            }
            break;
        }


        // Byte 577 has 17 candidates, -93 to -77; the first match stays.
        for (int i = -93; i < -76; i++) {
            auth[577] = (byte) i;
            if ((sha1_32(auth) == 848518390) == false) {
                continue;
            }
            break;
        }


        // Byte 578 has 12 candidates, -97 to -86; the first match stays.
        for (int i = -97; i < -85; i++) {
            auth[578] = (byte) i;
            if ((sha1_32(auth) == 1411374377) == false) {
                continue;
            }
            break;
        }


        // Byte 579 has 11 candidates, 70 to 80; the first match stays.
        for (int i = 70; i < 81; i++) {
            auth[579] = (byte) i;
            if ((sha1_32(auth) == 1294709321) == false) {
                continue;
            }
            break;
        }


        // Byte 580 has 19 candidates, -94 to -76; the first match stays.
        for (int i = -94; i < -75; i++) {
            auth[580] = (byte) i;
            if ((sha1_32(auth) == 1753067947) == false) {
                continue;
            }
            break;
        }


        // Byte 581 has 25 candidates, -36 to -12; the first match stays.
        for (int i = -36; i < -11; i++) {
            auth[581] = (byte) i;
            if ((sha1_32(auth) == 1968651922) == false) {
                continue;
            }
            break;
        }


        // Byte 582 has 20 candidates, 97 to 116; the first match stays.
        for (int i = 97; i < 117; i++) {
            auth[582] = (byte) i;
            if ((sha1_32(auth) == 427933141) == false) {
                continue;
            }
            break;
        }


        // Byte 583 has 26 candidates, 72 to 97; the first match stays.
        for (int i = 72; i < 98; i++) {
            auth[583] = (byte) i;
            if ((sha1_32(auth) == 1886924549) == false) {
                continue;
            }
            break;
        }


        // Byte 584 has 24 candidates, -71 to -48; the first match stays.
        for (int i = -71; i < -47; i++) {
            auth[584] = (byte) i;
            if ((sha1_32(auth) == -971579211) == false) {
                continue;
            }
            break;
        }


        // Byte 585 has 5 candidates, -128 to -124; the first match stays.
        for (int i = -128; i < -123; i++) {
            auth[585] = (byte) i;
            if ((sha1_32(auth) == 942582252) == false) {
                continue;
            }
            break;
        }


        // Byte 586 has 13 candidates, 90 to 102; the first match stays.
        for (int i = 90; i < 103; i++) {
            auth[586] = (byte) i;
            if ((sha1_32(auth) == 1890119024) == false) {
                continue;
            }
            break;
        }


        // Byte 587 has 21 candidates, 94 to 114; the first match stays.
        for (int i = 94; i < 115; i++) {
            auth[587] = (byte) i;
            if ((sha1_32(auth) == 1279426838) == false) {
                continue;
            }
            break;
        }


        // Byte 588 has 22 candidates, -69 to -48; the first match stays.
        for (int i = -69; i < -47; i++) {
            auth[588] = (byte) i;
            if ((sha1_32(auth) == 613422699) == false) {
                continue;
            }
            break;
        }


        // Byte 589 has 23 candidates, 78 to 100; the first match stays.
        for (int i = 78; i < 101; i++) {
            auth[589] = (byte) i;
            if ((sha1_32(auth) == 2062645249) == false) {
                continue;
            }
            break;
        }


        // Byte 590 has 16 candidates, -91 to -76; the first match stays.
        for (int i = -91; i < -75; i++) {
            auth[590] = (byte) i;
            if ((sha1_32(auth) == -1780908507) == false) {
                continue;
            }
            break;
        }


        // Byte 591 has 4 candidates, -57 to -54; the first match stays.
        for (int i = -57; i < -53; i++) {
            auth[591] = (byte) i;
            if ((sha1_32(auth) == 99398471) == false) {
                continue;
            }
            break;
        }


        // Byte 592 has 7 candidates, -94 to -88; the first match stays.
        for (int i = -94; i < -87; i++) {
            auth[592] = (byte) i;
            if ((sha1_32(auth) == 790920096) == false) {
                continue;
            }
            break;
        }


        // Byte 593 has 23 candidates, -58 to -36; the first match stays.
        for (int i = -58; i < -35; i++) {
            auth[593] = (byte) i;
            if ((sha1_32(auth) == 1314797233) == false) {
                continue;
            }
            break;
        }


        // Byte 594 has 9 candidates, -55 to -47; the first match stays.
        for (int i = -55; i < -46; i++) {
            auth[594] = (byte) i;
            if ((sha1_32(auth) == -831155769) == false) {
                continue;
            }
            break;
        }


        // Byte 595 has 15 candidates, 93 to 107; the first match stays.
        for (int i = 93; i < 108; i++) {
            auth[595] = (byte) i;
            if ((sha1_32(auth) == 1375356119) == false) {
                continue;
            }
            break;
        }


        // Byte 596 has 24 candidates, -29 to -6; the first match stays.
        for (int i = -29; i < -5; i++) {
            auth[596] = (byte) i;
            if ((sha1_32(auth) == -1178344015) == false) {
                continue;
            }
            break;
        }


        // Byte 597 has 12 candidates, -89 to -78; the first match stays.
        for (int i = -89; i < -77; i++) {
            auth[597] = (byte) i;
            if ((sha1_32(auth) == -514344593) == false) {
                continue;
            }
            break;
        }


        // Byte 598 has 16 candidates, -104 to -89; the first match stays.
        for (int i = -104; i < -88; i++) {
            auth[598] = (byte) i;
            if ((sha1_32(auth) == -90781233) == false) {
                continue;
            }
            break;
        }


        // Byte 599 has 9 candidates, -69 to -61; the first match stays.
        for (int i = -69; i < -60; i++) {
            auth[599] = (byte) i;
            if ((sha1_32(auth) == 997455805) == false) {
                continue;
            }
            break;
        }


        // Byte 600 has 12 candidates, -109 to -98; the first match stays.
        for (int i = -109; i < -97; i++) {
            auth[600] = (byte) i;
            if ((sha1_32(auth) == 1833318299) == false) {
                continue;
            }
            break;
        }


        // Byte 601 has 7 candidates, 103 to 109; the first match stays.
        for (int i = 103; i < 110; i++) {
            auth[601] = (byte) i;
            if ((sha1_32(auth) == -980057874) == false) {
                continue;
            }
            break;
        }


        // Byte 602 has 26 candidates, -96 to -71; the first match stays.
        for (int i = -96; i < -70; i++) {
            auth[602] = (byte) i;
            if ((sha1_32(auth) == 588467380) == false) {
                continue;
            }
            break;
        }


        // Byte 603 has 20 candidates, -66 to -47; the first match stays.
        for (int i = -66; i < -46; i++) {
            auth[603] = (byte) i;
            if ((sha1_32(auth) == -1104922572) == false) {
                continue;
            }
            break;
        }


        // Byte 604 has 25 candidates, 103 to 127; the first match stays.
        for (int i = 103; i < 128; i++) {
            auth[604] = (byte) i;
            if ((sha1_32(auth) == -859670831) == false) {
                continue;
            }
            break;
        }


        // Byte 605 has 19 candidates, 109 to 127; the first match stays.
        for (int i = 109; i < 128; i++) {
            auth[605] = (byte) i;
            if ((sha1_32(auth) == 5802842) == false) {
                continue;
            }
            break;
        }


        // Byte 606 has 28 candidates, 7 to 34; the first match stays.
        for (int i = 7; i < 35; i++) {
            auth[606] = (byte) i;
            if ((sha1_32(auth) == -1257973285) == false) {
                continue;
            }
            break;
        }


        // Byte 607 has 14 candidates, 56 to 69; the first match stays.
        for (int i = 56; i < 70; i++) {
            auth[607] = (byte) i;
            if ((sha1_32(auth) == 454726722) == false) {
                continue;
            }
            break;
        }


        // Byte 608 has 30 candidates, -73 to -44; the first match stays.
        for (int i = -73; i < -43; i++) {
            auth[608] = (byte) i;
            if ((sha1_32(auth) == -1323472610) == false) {
                continue;
            }
            break;
        }


        // Byte 609 has 15 candidates, 0 to 14; 0 is tried first.
        for (int i = 0; i < 15; i++) {
            auth[609] = (byte) i;
            if ((sha1_32(auth) == 472745542) == false) {
                continue;
            }
            break;
        }


        // Byte 610 has 28 candidates, 90 to 117; the first match stays.
        for (int i = 90; i < 118; i++) {
            auth[610] = (byte) i;
            if ((sha1_32(auth) == 988080076) == false) {
                continue;
            }
            break;
        }


        // Byte 611 has 19 candidates, -68 to -50; the first match stays.
        for (int i = -68; i < -49; i++) {
            auth[611] = (byte) i;
            if ((sha1_32(auth) == -2050486575) == false) {
                continue;
            }
            break;
        }


        // Byte 612 has 11 candidates, -128 to -118; the first match stays.
        for (int i = -128; i < -117; i++) {
            auth[612] = (byte) i;
            if ((sha1_32(auth) == 241191489) == false) {
                continue;
            }
            break;
        }


        // Byte 613 has 18 candidates, -32 to -15; the first match stays.
        for (int i = -32; i < -14; i++) {
            auth[613] = (byte) i;
            if ((sha1_32(auth) == 375046781) == false) {
                continue;
            }
            break;
        }


        // Byte 614 has 27 candidates, -64 to -38; the first match stays.
        for (int i = -64; i < -37; i++) {
            auth[614] = (byte) i;
            if ((sha1_32(auth) == -374403925) == false) {
                continue;
            }
            break;
        }


        // Byte 615 has 24 candidates, 74 to 97; the first match stays.
        for (int i = 74; i < 98; i++) {
            auth[615] = (byte) i;
            if ((sha1_32(auth) == 649026849) == false) {
                continue;
            }
            break;
        }


        // Byte 616 has 15 candidates, 86 to 100; the first match stays.
        for (int i = 86; i < 101; i++) {
            auth[616] = (byte) i;
            if ((sha1_32(auth) == 416654536) == false) {
                continue;
            }
            break;
        }


        // Byte 617 has 9 candidates, -11 to -3; the first match stays.
        for (int i = -11; i < -2; i++) {
            auth[617] = (byte) i;
            if ((sha1_32(auth) == -59463662) == false) {
                continue;
            }
            break;
        }


        // Byte 618 has 2 candidates, 84 and 85; the first match stays.
        for (int i = 84; i < 86; i++) {
            auth[618] = (byte) i;
            if ((sha1_32(auth) == -2055949602) == false) {
                continue;
            }
            break;
        }


        // Byte 619 has 19 candidates, -128 to -110; the first match stays.
        for (int i = -128; i < -109; i++) {
            auth[619] = (byte) i;
            if ((sha1_32(auth) == 719247957) == false) {
                continue;
            }
            break;
        }


        // Byte 620 has 22 candidates, 88 to 109; the first match stays.
        for (int i = 88; i < 110; i++) {
            auth[620] = (byte) i;
            if ((sha1_32(auth) == -1868455990) == false) {
                continue;
            }
            break;
        }


        // Byte 621 has 18 candidates, 88 to 105; the first match stays.
        for (int i = 88; i < 106; i++) {
            auth[621] = (byte) i;
            if ((sha1_32(auth) == 443496144) == false) {
                continue;
            }
            break;
        }


        // Byte 622 has 22 candidates, 56 to 77; the first match stays.
        for (int i = 56; i < 78; i++) {
            auth[622] = (byte) i;
            if ((sha1_32(auth) == 511074537) == false) {
                continue;
            }
            break;
        }


        // Byte 623 has 10 candidates, -10 to -1; the first match stays.
        for (int i = -10; i < 0; i++) {
            auth[623] = (byte) i;
            if ((sha1_32(auth) == 1089181436) == false) {
                continue;
            }
            break;
        }


        // Byte 624 has 7 candidates, 121 to 127; the first match stays.
        for (int i = 121; i < 128; i++) {
            auth[624] = (byte) i;
            if ((sha1_32(auth) == 1614058855) == false) {
                continue;
            }
            break;
        }


        // Byte 625 has 20 candidates, -44 to -25; the first match stays.
        for (int i = -44; i < -24; i++) {
            auth[625] = (byte) i;
            if ((sha1_32(auth) == -732346567) == false) {
                continue;
            }
            break;
        }


        // Byte 626 has 13 candidates, -57 to -45; the first match stays.
        for (int i = -57; i < -44; i++) {
            auth[626] = (byte) i;
            if ((sha1_32(auth) == -1613414585) == false) {
                continue;
            }
            break;
        }


        // Byte 627 has 11 candidates, -41 to -31; the first match stays.
        for (int i = -41; i < -30; i++) {
            auth[627] = (byte) i;
            if ((sha1_32(auth) == 1178401793) == false) {
                continue;
            }
            break;
        }


        // Byte 628 has 12 candidates, 107 to 118; the first match stays.
        for (int i = 107; i < 119; i++) {
            auth[628] = (byte) i;
            if ((sha1_32(auth) == -572269765) == false) {
                continue;
            }
            break;
        }


        // Byte 629 has 13 candidates, -128 to -116; the first match stays.
        for (int i = -128; i < -115; i++) {
            auth[629] = (byte) i;
            if ((sha1_32(auth) == -1048351989) == false) {
                continue;
            }
            break;
        }


        // Byte 630 has 16 candidates, 12 to 27; the first match stays.
        for (int i = 12; i < 28; i++) {
            auth[630] = (byte) i;
            if ((sha1_32(auth) == 27048080) == false) {
                continue;
            }
            break;
        }


        // Byte 631 has 10 candidates, 118 to 127; the first match stays.
        for (int i = 118; i < 128; i++) {
            auth[631] = (byte) i;
            if ((sha1_32(auth) == -1351586655) == false) {
                continue;
            }
            break;
        }


        // Byte 632 has 23 candidates, 102 to 124; the first match stays.
        for (int i = 102; i < 125; i++) {
            auth[632] = (byte) i;
            if ((sha1_32(auth) == -443754048) == false) {
                continue;
            }
            break;
        }


        // Byte 633 has 16 candidates, 87 to 102; the first match stays.
        for (int i = 87; i < 103; i++) {
            auth[633] = (byte) i;
            if ((sha1_32(auth) == -970293090) == false) {
                continue;
            }
            break;
        }


        // Byte 634 has 15 candidates, 22 to 36; the first match stays.
        for (int i = 22; i < 37; i++) {
            auth[634] = (byte) i;
            if ((sha1_32(auth) == 225606059) == false) {
                continue;
            }
            break;
        }


        // Byte 635 has 24 candidates, -83 to -60; the first match stays.
        for (int i = -83; i < -59; i++) {
            auth[635] = (byte) i;
            if ((sha1_32(auth) == 929345927) == false) {
                continue;
            }
            break;
        }


        // Byte 636 has 23 candidates, 94 to 116; the first match stays.
        for (int i = 94; i < 117; i++) {
            auth[636] = (byte) i;
            if ((sha1_32(auth) == -1899913454) == false) {
                continue;
            }
            break;
        }


        // Byte 637 has 18 candidates, -109 to -92; the first match stays.
        for (int i = -109; i < -91; i++) {
            auth[637] = (byte) i;
            if ((sha1_32(auth) == -1334347010) == false) {
                continue;
            }
            break;
        }


        // Byte 638 has 15 candidates, 70 to 84; the first match stays.
        for (int i = 70; i < 85; i++) {
            auth[638] = (byte) i;
            if ((sha1_32(auth) == 81693806) == false) {
                continue;
            }
            break;
        }


        // Byte 639 has 18 candidates, -119 to -102; the first match stays.
        for (int i = -119; i < -101; i++) {
            auth[639] = (byte) i;
            if ((sha1_32(auth) == 1805536067) == false) {
                continue;
            }
            break;
        }


        // Byte 640 has 23 candidates, -21 to 1; the first match stays.
        for (int i = -21; i < 2; i++) {
            auth[640] = (byte) i;
            if ((sha1_32(auth) == -1066121622) == false) {
                continue;
            }
            break;
        }


        // Byte 641 has 8 candidates, 120 to 127; the first match stays.
        for (int i = 120; i < 128; i++) {
            auth[641] = (byte) i;
            if ((sha1_32(auth) == 1474388814) == false) {
                continue;
            }
            break;
        }


        // Byte 642 has 12 candidates, 6 to 17; the first match stays.
        for (int i = 6; i < 18; i++) {
            auth[642] = (byte) i;
            if ((sha1_32(auth) == -334520355) == false) {
                continue;
            }
            break;
        }


        // Byte 643 has 8 candidates, -82 to -75; the first match stays.
        for (int i = -82; i < -74; i++) {
            auth[643] = (byte) i;
            if ((sha1_32(auth) == -387113690) == false) {
                continue;
            }
            break;
        }


        // Byte 644 has 6 candidates, 122 to 127; the first match stays.
        for (int i = 122; i < 128; i++) {
            auth[644] = (byte) i;
            if ((sha1_32(auth) == 494482435) == false) {
                continue;
            }
            break;
        }


        // Byte 645 has 19 candidates, 109 to 127; the first match stays.
        for (int i = 109; i < 128; i++) {
            auth[645] = (byte) i;
            if ((sha1_32(auth) == -1038159006) == false) {
                continue;
            }
            break;
        }


        // Byte 646 has 13 candidates, 68 to 80; the first match stays.
        for (int i = 68; i < 81; i++) {
            auth[646] = (byte) i;
            if ((sha1_32(auth) == -1030839526) == false) {
                continue;
            }
            break;
        }


        // Byte 647 has 16 candidates, 107 to 122; the first match stays.
        for (int i = 107; i < 123; i++) {
            auth[647] = (byte) i;
            if ((sha1_32(auth) == 789033420) == false) {
                continue;
            }
            break;
        }


        // Byte 648 has 5 candidates, 4 to 8; the first match stays.
        for (int i = 4; i < 9; i++) {
            auth[648] = (byte) i;
            if ((sha1_32(auth) == 463594889) == false) {
                continue;
            }
            break;
        }


        // Byte 649 has 19 candidates, -10 to 8; the first match stays.
        for (int i = -10; i < 9; i++) {
            auth[649] = (byte) i;
            if ((sha1_32(auth) == -1972531934) == false) {
                continue;
            }
            break;
        }


        // Byte 650 has 13 candidates, -101 to -89; the first match stays.
        for (int i = -101; i < -88; i++) {
            auth[650] = (byte) i;
            if ((sha1_32(auth) == -772019586) == false) {
                continue;
            }
            break;
        }


        // Byte 651 has 18 candidates, 25 to 42; the first match stays.
        for (int i = 25; i < 43; i++) {
            auth[651] = (byte) i;
            if ((sha1_32(auth) == -497841937) == false) {
                continue;
            }
            break;
        }


        // Byte 652 has 20 candidates, -34 to -15; the first match stays.
        for (int i = -34; i < -14; i++) {
            auth[652] = (byte) i;
            if ((sha1_32(auth) == 1197232776) == false) {
                continue;
            }
            break;
        }


        // Byte 653 has 13 candidates, -58 to -46; the first match stays.
        for (int i = -58; i < -45; i++) {
            auth[653] = (byte) i;
            if ((sha1_32(auth) == -1605800071) == false) {
                continue;
            }
            break;
        }


        // Byte 654 has 4 candidates, 48 to 51; the first match stays.
        for (int i = 48; i < 52; i++) {
            auth[654] = (byte) i;
            if ((sha1_32(auth) == -1987797523) == false) {
                continue;
            }
            break;
        }


        // Byte 655 has 15 candidates, -24 to -10; the first match stays.
        for (int i = -24; i < -9; i++) {
            auth[655] = (byte) i;
            if ((sha1_32(auth) == 1397456098) == false) {
                continue;
            }
            break;
        }


        // Byte 656 has 19 candidates, 109 to 127; the first match stays.
        for (int i = 109; i < 128; i++) {
            auth[656] = (byte) i;
            if ((sha1_32(auth) == 1259242082) == false) {
                continue;
            }
            break;
        }


        // Byte 657 has 25 candidates, 3 to 27; the first match stays.
        for (int i = 3; i < 28; i++) {
            auth[657] = (byte) i;
            if ((sha1_32(auth) == 935900750) == false) {
                continue;
            }
            break;
        }


        // Byte 658 has 16 candidates, -114 to -99; the first match stays.
        for (int i = -114; i < -98; i++) {
            auth[658] = (byte) i;
            if ((sha1_32(auth) == 1633238289) == false) {
                continue;
            }
            break;
        }


        // Byte 659 has 21 candidates, 103 to 123; the first match stays.
        for (int i = 103; i < 124; i++) {
            auth[659] = (byte) i;
            if ((sha1_32(auth) == -426770537) == false) {
                continue;
            }
            break;
        }


        // Byte 660 has 18 candidates, 18 to 35; the first match stays.
        for (int i = 18; i < 36; i++) {
            auth[660] = (byte) i;
            if ((sha1_32(auth) == -261585325) == false) {
                continue;
            }
            break;
        }


        // Byte 661 has 16 candidates, -88 to -73; the first match stays.
        for (int i = -88; i < -72; i++) {
            auth[661] = (byte) i;
            if ((sha1_32(auth) == -1865136301) == false) {
                continue;
            }
            break;
        }


        // Byte 662 has 9 candidates, -102 to -94; the first match stays.
        for (int i = -102; i < -93; i++) {
            auth[662] = (byte) i;
            if ((sha1_32(auth) == 1271421728) == false) {
                continue;
            }
            break;
        }


        // Byte 663 has 19 candidates, 109 to 127; the first match stays.
        for (int i = 109; i < 128; i++) {
            auth[663] = (byte) i;
            if ((sha1_32(auth) == 463355973) == false) {
                continue;
            }
            break;
        }


        // Byte 664 has 13 candidates, 30 to 42; the first match stays.
        for (int i = 30; i < 43; i++) {
            auth[664] = (byte) i;
            if ((sha1_32(auth) == 2108334230) == false) {
                continue;
            }
            break;
        }


        // Byte 665 has 7 candidates, 107 to 113; the first match stays.
        for (int i = 107; i < 114; i++) {
            auth[665] = (byte) i;
            if ((sha1_32(auth) == 1100019697) == false) {
                continue;
            }
            break;
        }


        // Byte 666 has 9 candidates, -127 to -119; the first match stays.
        for (int i = -127; i < -118; i++) {
            auth[666] = (byte) i;
            if ((sha1_32(auth) == -284810562) == false) {
                continue;
            }
            break;
        }


        // Byte 667 has 7 candidates, -26 to -20; the first match stays.
        for (int i = -26; i < -19; i++) {
            auth[667] = (byte) i;
            if ((sha1_32(auth) == -2112972217) == false) {
                continue;
            }
            break;
        }


        // Byte 668 has a single candidate, 73, so the byte ends as 73 whether or not the hash
        // check passes.
        for (int i = 73; i < 74; i++) {
            auth[668] = (byte) i;
            if ((sha1_32(auth) == 904428749) == false) {
                continue;
            }
            break;
        }


        // Byte 669 has 15 candidates, -90 to -76; the first match stays.
        for (int i = -90; i < -75; i++) {
            auth[669] = (byte) i;
            if ((sha1_32(auth) == -374606030) == false) {
                continue;
            }
            break;
        }


        // Byte 670 has 25 candidates, 10 to 34; the first match stays.
        for (int i = 10; i < 35; i++) {
            auth[670] = (byte) i;
            if ((sha1_32(auth) == 99635826) == false) {
                continue;
            }
            break;
        }


        // Byte 671 has 5 candidates, -128 to -124; the first match stays.
        for (int i = -128; i < -123; i++) {
            auth[671] = (byte) i;
            if ((sha1_32(auth) == -739486126) == false) {
                continue;
            }
            break;
        }


        // Byte 672 has 17 candidates, -79 to -63; the first match stays.
        for (int i = -79; i < -62; i++) {
            auth[672] = (byte) i;
            if ((sha1_32(auth) == -849327476) == false) {
                continue;
            }
            break;
        }


        // Byte 673 has 16 candidates, 59 to 74; the first match stays.
        for (int i = 59; i < 75; i++) {
            auth[673] = (byte) i;
            if ((sha1_32(auth) == -1953981338) == false) {
                continue;
            }
            break;
        }


        // Byte 674 has 12 candidates, 90 to 101; the first match stays.
        for (int i = 90; i < 102; i++) {
            auth[674] = (byte) i;
            if ((sha1_32(auth) == -1349041462) == false) {
                continue;
            }
            break;
        }


        // Byte 675 has 20 candidates, -82 to -63; the first match stays.
        for (int i = -82; i < -62; i++) {
            auth[675] = (byte) i;
            if ((sha1_32(auth) == -1647022025) == false) {
                continue;
            }
            break;
        }


        // Byte 676 has 4 candidates, 69 to 72; the first match stays.
        for (int i = 69; i < 73; i++) {
            auth[676] = (byte) i;
            if ((sha1_32(auth) == -1688787430) == false) {
                continue;
            }
            break;
        }


        // Byte 677 has 26 candidates, 94 to 119; the first match stays.
        for (int i = 94; i < 120; i++) {
            auth[677] = (byte) i;
            if ((sha1_32(auth) == -558933771) == false) {
                continue;
            }
            break;
        }


        // Byte 678 has 12 candidates, 57 to 68; the first match stays.
        for (int i = 57; i < 69; i++) {
            auth[678] = (byte) i;
            if ((sha1_32(auth) == 810480733) == false) {
                continue;
            }
            break;
        }


        // Byte 679 has 19 candidates, -111 to -93; the first match stays.
        for (int i = -111; i < -92; i++) {
            auth[679] = (byte) i;
            if ((sha1_32(auth) == -995665330) == false) {
                continue;
            }
            break;
        }


        // Byte 680 has 11 candidates, 50 to 60; the first match stays.
        for (int i = 50; i < 61; i++) {
            auth[680] = (byte) i;
            if ((sha1_32(auth) == -1192998788) == false) {
                continue;
            }
            break;
        }


        // Byte 681 has 25 candidates, 97 to 121; the first match stays.
        for (int i = 97; i < 122; i++) {
            auth[681] = (byte) i;
            if ((sha1_32(auth) == -1143644046) == false) {
                continue;
            }
            break;
        }


        // Byte 682 has 8 candidates, 72 to 79; the first match stays.
        for (int i = 72; i < 80; i++) {
            auth[682] = (byte) i;
            if ((sha1_32(auth) == -1598090352) == false) {
                continue;
            }
            break;
        }


        // Byte 683 has 21 candidates, 22 to 42; the first match stays.
        for (int i = 22; i < 43; i++) {
            auth[683] = (byte) i;
            if ((sha1_32(auth) == -2138952985) == false) {
                continue;
            }
            break;
        }


        // Byte 684 has 12 candidates, 60 to 71; the first match stays.
        for (int i = 60; i < 72; i++) {
            auth[684] = (byte) i;
            if ((sha1_32(auth) == -772616689) == false) {
                continue;
            }
            break;
        }


        // Byte 685 has 13 candidates, -118 to -106; the first match stays.
        for (int i = -118; i < -105; i++) {
            auth[685] = (byte) i;
            if ((sha1_32(auth) == -1250208268) == false) {
                continue;
            }
            break;
        }


        // Byte 686 has 16 candidates, -118 to -103; the first match stays.
        for (int i = -118; i < -102; i++) {
            auth[686] = (byte) i;
            if ((sha1_32(auth) == 2054415278) == false) {
                continue;
            }
            break;
        }


        // Byte 687 has 30 candidates, 2 to 31; the first match stays.
        for (int i = 2; i < 32; i++) {
            auth[687] = (byte) i;
            if ((sha1_32(auth) == -575321712) == false) {
                continue;
            }
            break;
        }


        // Byte 688 has 15 candidates, -72 to -58; the first match stays.
        for (int i = -72; i < -57; i++) {
            auth[688] = (byte) i;
            if ((sha1_32(auth) == -303827198) == false) {
                continue;
            }
            break;
        }


        // Byte 689 has 20 candidates, -57 to -38; the first match stays.
        for (int i = -57; i < -37; i++) {
            auth[689] = (byte) i;
            if ((sha1_32(auth) == 2068832647) == false) {
                continue;
            }
            break;
        }


        // Byte 690 has 10 candidates, -5 to 4; the first match stays.
        for (int i = -5; i < 5; i++) {
            auth[690] = (byte) i;
            if ((sha1_32(auth) == 1199067368) == false) {
                continue;
            }
            break;
        }


        // Byte 691 has 28 candidates, -65 to -38; the first match stays.
        for (int i = -65; i < -37; i++) {
            auth[691] = (byte) i;
            if ((sha1_32(auth) == -598892353) == false) {
                continue;
            }
            break;
        }


        // Byte 692 has 14 candidates, 114 to 127; the first match stays.
        for (int i = 114; i < 128; i++) {
            auth[692] = (byte) i;
            if ((sha1_32(auth) == -1869931858) == false) {
                continue;
            }
            break;
        }


        // Byte 693 has 9 candidates, 70 to 78; the first match stays.
        for (int i = 70; i < 79; i++) {
            auth[693] = (byte) i;
            if ((sha1_32(auth) == -156693145) == false) {
                continue;
            }
            break;
        }


        // Byte 694 has 17 candidates, -44 to -28; the first match stays.
        for (int i = -44; i < -27; i++) {
            auth[694] = (byte) i;
            if ((sha1_32(auth) == 782269228) == false) {
                continue;
            }
            break;
        }


        // Byte 695 has 16 candidates, 110 to 125; the first match stays.
        for (int i = 110; i < 126; i++) {
            auth[695] = (byte) i;
            if ((sha1_32(auth) == -1009110392) == false) {
                continue;
            }
            break;
        }


        // Byte 696 has 15 candidates, 32 to 46; the first match stays.
        for (int i = 32; i < 47; i++) {
            auth[696] = (byte) i;
            if ((sha1_32(auth) == -463799341) == false) {
                continue;
            }
            break;
        }


        // Byte 697 has 26 candidates, -57 to -32; the first match stays.
        for (int i = -57; i < -31; i++) {
            auth[697] = (byte) i;
            if ((sha1_32(auth) == 873001160) == false) {
                continue;
            }
            break;
        }


        // Byte 698 has 7 candidates, 13 to 19; the first match stays.
        for (int i = 13; i < 20; i++) {
            auth[698] = (byte) i;
            if ((sha1_32(auth) == -199630618) == false) {
                continue;
            }
            break;
        }


        // Byte 699 has 18 candidates, -90 to -73; the first match stays.
        for (int i = -90; i < -72; i++) {
            auth[699] = (byte) i;
            if ((sha1_32(auth) == -616372281) == false) {
                continue;
            }
            break;
        }


        // Byte 700 has 22 candidates, -115 to -94; the first match stays.
        for (int i = -115; i < -93; i++) {
            auth[700] = (byte) i;
            if ((sha1_32(auth) == -1084026586) == false) {
                continue;
            }
            break;
        }


        // Byte 701 has 2 candidates, 18 and 19; the first match stays.
        for (int i = 18; i < 20; i++) {
            auth[701] = (byte) i;
            if ((sha1_32(auth) == -1899411712) == false) {
                continue;
            }
            break;
        }


        // Byte 702 has 21 candidates, -48 to -28; the first match stays.
        for (int i = -48; i < -27; i++) {
            auth[702] = (byte) i;
            if ((sha1_32(auth) == 1201402069) == false) {
                continue;
            }
            break;
        }


        // Byte 703 has 25 candidates, 77 to 101; the first match stays.
        for (int i = 77; i < 102; i++) {
            auth[703] = (byte) i;
            if ((sha1_32(auth) == 1132828632) == false) {
                continue;
            }
            break;
        }


        // Byte 704 has 12 candidates, -117 to -106; the first match stays.
        for (int i = -117; i < -105; i++) {
            auth[704] = (byte) i;
            if ((sha1_32(auth) == 872803476) == false) {
                continue;
            }
            break;
        }


        // Byte 705 has 12 candidates, 116 to 127; the first match stays.
        for (int i = 116; i < 128; i++) {
            auth[705] = (byte) i;
            if ((sha1_32(auth) == -1939916223) == false) {
                continue;
            }
            break;
        }


        // Byte 706 has 15 candidates, -23 to -9; the first match stays.
        for (int i = -23; i < -8; i++) {
            auth[706] = (byte) i;
            if ((sha1_32(auth) == 1937469302) == false) {
                continue;
            }
            break;
        }


        // Byte 707 has 24 candidates, -12 to 11; the first match stays.
        for (int i = -12; i < 12; i++) {
            auth[707] = (byte) i;
            if ((sha1_32(auth) == -59365526) == false) {
                continue;
            }
            break;
        }


        // Byte 708 has 10 candidates, 73 to 82; the first match stays.
        for (int i = 73; i < 83; i++) {
            auth[708] = (byte) i;
            if ((sha1_32(auth) == -513617494) == false) {
                continue;
            }
            break;
        }


        // Byte 709 has 16 candidates, -53 to -38; the first match stays.
        for (int i = -53; i < -37; i++) {
            auth[709] = (byte) i;
            if ((sha1_32(auth) == -1932263523) == false) {
                continue;
            }
            break;
        }


        // Byte 710 has 13 candidates, 104 to 116; the first match stays.
        for (int i = 104; i < 117; i++) {
            auth[710] = (byte) i;
            if ((sha1_32(auth) == -769869543) == false) {
                continue;
            }
            break;
        }


        // Byte 711 has 12 candidates, -96 to -85; the first match stays.
        for (int i = -96; i < -84; i++) {
            auth[711] = (byte) i;
            if ((sha1_32(auth) == -52642310) == false) {
                continue;
            }
            break;
        }


        // Byte 712 has 20 candidates, -90 to -71; the first match stays.
        for (int i = -90; i < -70; i++) {
            auth[712] = (byte) i;
            if ((sha1_32(auth) == 1856912229) == false) {
                continue;
            }
            break;
        }


        // Byte 713 has 19 candidates, -6 to 12; the first match stays.
        for (int i = -6; i < 13; i++) {
            auth[713] = (byte) i;
            if ((sha1_32(auth) == 1031580357) == false) {
                continue;
            }
            break;
        }


        // Byte 714 has 13 candidates, -46 to -34; the first match stays.
        for (int i = -46; i < -33; i++) {
            auth[714] = (byte) i;
            if ((sha1_32(auth) == -1624150782) == false) {
                continue;
            }
            break;
        }


        // Byte 715 has 16 candidates, -65 to -50; the first match stays.
        for (int i = -65; i < -49; i++) {
            auth[715] = (byte) i;
            if ((sha1_32(auth) == -326585276) == false) {
                continue;
            }
            break;
        }


        // Byte 716 has 9 candidates, 76 to 84; the first match stays.
        for (int i = 76; i < 85; i++) {
            auth[716] = (byte) i;
            if ((sha1_32(auth) == 1887239541) == false) {
                continue;
            }
            break;
        }


        // Byte 717 has 20 candidates, -98 to -79; the first match stays.
        for (int i = -98; i < -78; i++) {
            auth[717] = (byte) i;
            if ((sha1_32(auth) == 129783097) == false) {
                continue;
            }
            break;
        }


        // Byte 718 has 10 candidates, 57 to 66; the first match stays.
        for (int i = 57; i < 67; i++) {
            auth[718] = (byte) i;
            if ((sha1_32(auth) == 1646742274) == false) {
                continue;
            }
            break;
        }


        // Byte 719 has 16 candidates, -128 to -113; the first match stays.
        for (int i = -128; i < -112; i++) {
            auth[719] = (byte) i;
            if ((sha1_32(auth) == -540322793) == false) {
                continue;
            }
            break;
        }


        // Byte 720 has 9 candidates, -22 to -14; the first match stays.
        for (int i = -22; i < -13; i++) {
            auth[720] = (byte) i;
            if ((sha1_32(auth) == -1743031425) == false) {
                continue;
            }
            break;
        }


        // Byte 721 has 12 candidates, 76 to 87; the first match stays.
        for (int i = 76; i < 88; i++) {
            auth[721] = (byte) i;
            if ((sha1_32(auth) == -1595948465) == false) {
                continue;
            }
            break;
        }


        // Byte 722 has 4 candidates, 30 to 33; the first match stays.
        for (int i = 30; i < 34; i++) {
            auth[722] = (byte) i;
            if ((sha1_32(auth) == -566684375) == false) {
                continue;
            }
            break;
        }


        // Byte 723 has 3 candidates, -63 to -61; the first match stays.
        for (int i = -63; i < -60; i++) {
            auth[723] = (byte) i;
            if ((sha1_32(auth) == 696063030) == false) {
                continue;
            }
            break;
        }


        // Byte 724 has 20 candidates, -56 to -37; the first match stays.
        for (int i = -56; i < -36; i++) {
            auth[724] = (byte) i;
            if ((sha1_32(auth) == 997699389) == false) {
                continue;
            }
            break;
        }


        // Byte 725 has 12 candidates, -22 to -11; the first match stays.
        for (int i = -22; i < -10; i++) {
            auth[725] = (byte) i;
            if ((sha1_32(auth) == 1975583459) == false) {
                continue;
            }
            break;
        }


        // Byte 726 has 6 candidates, -98 to -93; the first match stays.
        for (int i = -98; i < -92; i++) {
            auth[726] = (byte) i;
            if ((sha1_32(auth) == -586226918) == false) {
                continue;
            }
            break;
        }


        // Byte 727 has 19 candidates, -106 to -88; the first match stays.
        for (int i = -106; i < -87; i++) {
            auth[727] = (byte) i;
            if ((sha1_32(auth) == -1641141492) == false) {
                continue;
            }
            break;
        }


        // Byte 728 has 20 candidates, -80 to -61; the first match stays.
        for (int i = -80; i < -60; i++) {
            auth[728] = (byte) i;
            if ((sha1_32(auth) == -287043932) == false) {
                continue;
            }
            break;
        }


        // Byte 729 has 14 candidates, -118 to -105; the first match stays.
        for (int i = -118; i < -104; i++) {
            auth[729] = (byte) i;
            if ((sha1_32(auth) == -1678500834) == false) {
                continue;
            }
            break;
        }


        // Byte 730 has 12 candidates, -69 to -58; the first match stays.
        for (int i = -69; i < -57; i++) {
            auth[730] = (byte) i;
            if ((sha1_32(auth) == -160814727) == false) {
                continue;
            }
            break;
        }


        // Byte 731 has 6 candidates, -76 to -71; the first match stays.
        for (int i = -76; i < -70; i++) {
            auth[731] = (byte) i;
            if ((sha1_32(auth) == -388467386) == false) {
                continue;
            }
            break;
        }


        // Byte 732 has 17 candidates, 65 to 81; the first match stays.
        for (int i = 65; i < 82; i++) {
            auth[732] = (byte) i;
            if ((sha1_32(auth) == -1262037065) == false) {
                continue;
            }
            break;
        }


        // Byte 733 has 21 candidates, -114 to -94; the first match stays.
        for (int i = -114; i < -93; i++) {
            auth[733] = (byte) i;
            if ((sha1_32(auth) == -1220272487) == false) {
                continue;
            }
            break;
        }


        // Byte 734 has 12 candidates, 86 to 97; the first match stays.
        for (int i = 86; i < 98; i++) {
            auth[734] = (byte) i;
            if ((sha1_32(auth) == 47805732) == false) {
                continue;
            }
            break;
        }


        // Byte 735 has 13 candidates, 17 to 29; the first match stays.
        for (int i = 17; i < 30; i++) {
            auth[735] = (byte) i;
            if ((sha1_32(auth) == -838727058) == false) {
                continue;
            }
            break;
        }


        // Byte 736 has 7 candidates, 121 to 127; the first match stays.
        for (int i = 121; i < 128; i++) {
            auth[736] = (byte) i;
            if ((sha1_32(auth) == 1161421520) == false) {
                continue;
            }
            break;
        }


        // Byte 737 has 21 candidates, 88 to 108; the first match stays.
        for (int i = 88; i < 109; i++) {
            auth[737] = (byte) i;
            if ((sha1_32(auth) == 685543051) == false) {
                continue;
            }
            break;
        }


        // Byte 738 has 18 candidates, -9 to 8; the first match stays.
        for (int i = -9; i < 9; i++) {
            auth[738] = (byte) i;
            if ((sha1_32(auth) == 882798497) == false) {
                continue;
            }
            break;
        }


        // Byte 739 has 12 candidates, 11 to 22; the first match stays.
        for (int i = 11; i < 23; i++) {
            auth[739] = (byte) i;
            if ((sha1_32(auth) == 1717670666) == false) {
                continue;
            }
            break;
        }


        // Byte 740 has 14 candidates, 70 to 83; the first match stays.
        for (int i = 70; i < 84; i++) {
            auth[740] = (byte) i;
            if ((sha1_32(auth) == 1527445621) == false) {
                continue;
            }
            break;
        }


        // Byte 741 has 21 candidates, 73 to 93; the first match stays.
        for (int i = 73; i < 94; i++) {
            auth[741] = (byte) i;
            if ((sha1_32(auth) == 1170952733) == false) {
                continue;
            }
            break;
        }


        // Byte 742 has 27 candidates, 73 to 99; the first match stays.
        for (int i = 73; i < 100; i++) {
            auth[742] = (byte) i;
            if ((sha1_32(auth) == 1201217854) == false) {
                continue;
            }
            break;
        }


        // Byte 743 has 28 candidates, 66 to 93; the first match stays.
        for (int i = 66; i < 94; i++) {
            auth[743] = (byte) i;
            if ((sha1_32(auth) == 266441729) == false) {
                continue;
            }
            break;
        }


        // Byte 744 has 22 candidates, 46 to 67; the first match stays.
        for (int i = 46; i < 68; i++) {
            auth[744] = (byte) i;
            if ((sha1_32(auth) == 1674315110) == false) {
                continue;
            }
            break;
        }


        // Byte 745 has 11 candidates, 25 to 35; the first match stays.
        for (int i = 25; i < 36; i++) {
            auth[745] = (byte) i;
            if ((sha1_32(auth) == 161933931) == false) {
                continue;
            }
            break;
        }


        // Byte 746 has 9 candidates, -10 to -2; the first match stays.
        for (int i = -10; i < -1; i++) {
            auth[746] = (byte) i;
            if ((sha1_32(auth) == 1931338693) == false) {
                continue;
            }
            break;
        }


        // Byte 747 has 24 candidates, 35 to 58; the first match stays.
        for (int i = 35; i < 59; i++) {
            auth[747] = (byte) i;
            if ((sha1_32(auth) == -1281796512) == false) {
                continue;
            }
            break;
        }


        // Byte 748 has 13 candidates, -29 to -17; the first match stays.
        for (int i = -29; i < -16; i++) {
            auth[748] = (byte) i;
            if ((sha1_32(auth) == 601052987) == false) {
                continue;
            }
            break;
        }


        // Byte 749 has 9 candidates, -42 to -34; the first match stays.
        for (int i = -42; i < -33; i++) {
            auth[749] = (byte) i;
            if ((sha1_32(auth) == -2102617972) == false) {
                continue;
            }
            break;
        }


        // Byte 750 has 10 candidates, 92 to 101; the first match stays.
        for (int i = 92; i < 102; i++) {
            auth[750] = (byte) i;
            if ((sha1_32(auth) == -1526636415) == false) {
                continue;
            }
            break;
        }


        // Byte 751 has 14 candidates, -82 to -69; the first match stays.
        for (int i = -82; i < -68; i++) {
            auth[751] = (byte) i;
            if ((sha1_32(auth) == 2063094622) == false) {
                continue;
            }
            break;
        }


        // Byte 752 has 18 candidates, -83 to -66; the first match stays.
        for (int i = -83; i < -65; i++) {
            auth[752] = (byte) i;
            if ((sha1_32(auth) == 1672674762) == false) {
                continue;
            }
            break;
        }


        // Byte 753 has 13 candidates, 57 to 69; the first match stays.
        for (int i = 57; i < 70; i++) {
            auth[753] = (byte) i;
            if ((sha1_32(auth) == -1544466858) == false) {
                continue;
            }
            break;
        }


        // Byte 754 has 10 candidates, -88 to -79; the first match stays.
        for (int i = -88; i < -78; i++) {
            auth[754] = (byte) i;
            if ((sha1_32(auth) == -97100745) == false) {
                continue;
            }
            break;
        }


        // Byte 755 has 6 candidates, 122 to 127; the first match stays.
        for (int i = 122; i < 128; i++) {
            auth[755] = (byte) i;
            if ((sha1_32(auth) == 1963131783) == false) {
                continue;
            }
            break;
        }


        // Byte 756 has 21 candidates, -52 to -32; the first match stays.
        for (int i = -52; i < -31; i++) {
            auth[756] = (byte) i;
            if ((sha1_32(auth) == 663297383) == false) {
                continue;
            }
            break;
        }


        // Byte 757 has 10 candidates, -106 to -97; the first match stays.
        for (int i = -106; i < -96; i++) {
            auth[757] = (byte) i;
            if ((sha1_32(auth) == 1812479006) == false) {
                continue;
            }
            break;
        }


        // Byte 758 has 10 candidates, -102 to -93; the first match stays.
        for (int i = -102; i < -92; i++) {
            auth[758] = (byte) i;
            if ((sha1_32(auth) == 814379063) == false) {
                continue;
            }
            break;
        }


        // Byte 759 has 15 candidates, 78 to 92; the first match stays.
        for (int i = 78; i < 93; i++) {
            auth[759] = (byte) i;
            if ((sha1_32(auth) == 357104574) == false) {
                continue;
            }
            break;
        }


        // Byte 760 has 16 candidates, -42 to -27; the first match stays.
        for (int i = -42; i < -26; i++) {
            auth[760] = (byte) i;
            if ((sha1_32(auth) == 1880182676) == false) {
                continue;
            }
            break;
        }


        // Byte 761 has 14 candidates, 114 to 127; the first match stays.
        for (int i = 114; i < 128; i++) {
            auth[761] = (byte) i;
            if ((sha1_32(auth) == -1129290172) == false) {
                continue;
            }
            break;
        }


        // Byte 762 has 15 candidates, -87 to -73; the first match stays.
        for (int i = -87; i < -72; i++) {
            auth[762] = (byte) i;
            if ((sha1_32(auth) == -1112012081) == false) {
                continue;
            }
            break;
        }


        // Byte 763 has 18 candidates, -69 to -52; the first match stays.
        for (int i = -69; i < -51; i++) {
            auth[763] = (byte) i;
            if ((sha1_32(auth) == -1462889227) == false) {
                continue;
            }
            break;
        }


        // Byte 764 has 10 candidates, -124 to -115; the first match stays.
        for (int i = -124; i < -114; i++) {
            auth[764] = (byte) i;
            if ((sha1_32(auth) == -844111948) == false) {
                continue;
            }
            break;
        }


        // Byte 765 has 11 candidates, 44 to 54; the first match stays.
        for (int i = 44; i < 55; i++) {
            auth[765] = (byte) i;
            if ((sha1_32(auth) == 325599478) == false) {
                continue;
            }
            break;
        }


        // Byte 766 has 8 candidates, 35 to 42; the first match stays.
        for (int i = 35; i < 43; i++) {
            auth[766] = (byte) i;
            if ((sha1_32(auth) == -1945565350) == false) {
                continue;
            }
            break;
        }


        // Byte 767 has 24 candidates, 31 to 54; the first match stays.
        for (int i = 31; i < 55; i++) {
            auth[767] = (byte) i;
            if ((sha1_32(auth) == 2144292192) == false) {
                continue;
            }
            break;
        }


        // Byte 768 has 16 candidates, -106 to -91; the first match stays.
        for (int i = -106; i < -90; i++) {
            auth[768] = (byte) i;
            if ((sha1_32(auth) == -1144256274) == false) {
                continue;
            }
            break;
        }


        // Byte 769 has 30 candidates, 96 to 125; the first match stays.
        for (int i = 96; i < 126; i++) {
            auth[769] = (byte) i;
            if ((sha1_32(auth) == 1619480680) == false) {
                continue;
            }
            break;
        }


        // Byte 770 has 13 candidates, 28 to 40; the first match stays.
        for (int i = 28; i < 41; i++) {
            auth[770] = (byte) i;
            if ((sha1_32(auth) == 1629424085) == false) {
                continue;
            }
            break;
        }


        // Byte 771 has 18 candidates, -81 to -64; the first match stays.
        for (int i = -81; i < -63; i++) {
            auth[771] = (byte) i;
            if ((sha1_32(auth) == 597364857) == false) {
                continue;
            }
            break;
        }


        // Byte 772 has 14 candidates, -128 to -115; the first match stays.
        for (int i = -128; i < -114; i++) {
            auth[772] = (byte) i;
            if ((sha1_32(auth) == 752135596) == false) {
                continue;
            }
            break;
        }


        // Byte 773 has 6 candidates, -52 to -47; the first match stays.
        for (int i = -52; i < -46; i++) {
            auth[773] = (byte) i;
            if ((sha1_32(auth) == -1246847291) == false) {
                continue;
            }
            break;
        }


        // Byte 774 has 14 candidates, -17 to -4; the first match stays.
        for (int i = -17; i < -3; i++) {
            auth[774] = (byte) i;
            if ((sha1_32(auth) == -1857808840) == false) {
                continue;
            }
            break;
        }


        // Byte 775 has 11 candidates, -62 to -52; the first match stays.
        for (int i = -62; i < -51; i++) {
            auth[775] = (byte) i;
            if ((sha1_32(auth) == 1261192539) == false) {
                continue;
            }
            break;
        }


        // Byte 776 has 12 candidates, 47 to 58; the first match stays.
        for (int i = 47; i < 59; i++) {
            auth[776] = (byte) i;
            if ((sha1_32(auth) == 798261555) == false) {
                continue;
            }
            break;
        }


        // Byte 777 has 9 candidates, -62 to -54; the first match stays.
        for (int i = -62; i < -53; i++) {
            auth[777] = (byte) i;
            if ((sha1_32(auth) == 2034322364) == false) {
                continue;
            }
            break;
        }


        // Byte 778 has 24 candidates, 42 to 65; the first match stays.
        for (int i = 42; i < 66; i++) {
            auth[778] = (byte) i;
            if ((sha1_32(auth) == -1264155792) == false) {
                continue;
            }
            break;
        }


        // Byte 779 has 11 candidates, 117 to 127; the first match stays.
        for (int i = 117; i < 128; i++) {
            auth[779] = (byte) i;
            if ((sha1_32(auth) == -2133361149) == false) {
                continue;
            }
            break;
        }


        // Byte 780 has 9 candidates, 105 to 113; the first match stays.
        for (int i = 105; i < 114; i++) {
            auth[780] = (byte) i;
            if ((sha1_32(auth) == -204999530) == false) {
                continue;
            }
            break;
        }


        // Byte 781 has 12 candidates, -103 to -92; the first match stays.
        for (int i = -103; i < -91; i++) {
            auth[781] = (byte) i;
            if ((sha1_32(auth) == 1495337372) == false) {
                continue;
            }
            break;
        }


        // Byte 782 has 10 candidates, -10 to -1; the first match stays.
        for (int i = -10; i < 0; i++) {
            auth[782] = (byte) i;
            if ((sha1_32(auth) == -1928202398) == false) {
                continue;
            }
            break;
        }


        // Byte 783 has 24 candidates, -59 to -36; the first match stays.
        for (int i = -59; i < -35; i++) {
            auth[783] = (byte) i;
            if ((sha1_32(auth) == -951059290) == false) {
                continue;
            }
            break;
        }


        // Byte 784 has 22 candidates, 22 to 43; the first match stays.
        for (int i = 22; i < 44; i++) {
            auth[784] = (byte) i;
            if ((sha1_32(auth) == -1313420087) == false) {
                continue;
            }
            break;
        }


        // Byte 785 has 29 candidates, 33 to 61; the first match stays.
        for (int i = 33; i < 62; i++) {
            auth[785] = (byte) i;
            if ((sha1_32(auth) == -40893930) == false) {
                continue;
            }
            break;
        }


        // Byte 786 has 21 candidates, -57 to -37; the first match stays.
        for (int i = -57; i < -36; i++) {
            auth[786] = (byte) i;
            if ((sha1_32(auth) == -444185006) == false) {
                continue;
            }
            break;
        }


        // Byte 787 has 15 candidates, 35 to 49; the first match stays.
        for (int i = 35; i < 50; i++) {
            auth[787] = (byte) i;
            if ((sha1_32(auth) == -737936461) == false) {
                continue;
            }
            break;
        }


        // Byte 788 has 14 candidates, -122 to -109; the first match stays.
        for (int i = -122; i < -108; i++) {
            auth[788] = (byte) i;
            if ((sha1_32(auth) == 435814261) == false) {
                continue;
            }
            break;
        }


        // Byte 789 has 13 candidates, -125 to -113; the first match stays.
        for (int i = -125; i < -112; i++) {
            auth[789] = (byte) i;
            if ((sha1_32(auth) == 1632270384) == false) {
                continue;
            }
            break;
        }


        // Byte 790 has 14 candidates, -118 to -105; the first match stays.
        for (int i = -118; i < -104; i++) {
            auth[790] = (byte) i;
            if ((sha1_32(auth) == 826618826) == false) {
                continue;
            }
            break;
        }


        // Byte 791 has 21 candidates, -24 to -4; the first match stays.
        for (int i = -24; i < -3; i++) {
            auth[791] = (byte) i;
            if ((sha1_32(auth) == -755492218) == false) {
                continue;
            }
            break;
        }


        // Byte 792 has 20 candidates, 66 to 85; the first match stays.
        for (int i = 66; i < 86; i++) {
            auth[792] = (byte) i;
            if ((sha1_32(auth) == -1945998685) == false) {
                continue;
            }
            break;
        }


        // Byte 793 has 15 candidates, 13 to 27; the first match stays.
        for (int i = 13; i < 28; i++) {
            auth[793] = (byte) i;
            if ((sha1_32(auth) == -1446832393) == false) {
                continue;
            }
            break;
        }


        // Byte 794 has 2 candidates, -82 and -81; the first match stays.
        for (int i = -82; i < -80; i++) {
            auth[794] = (byte) i;
            if ((sha1_32(auth) == 1021836261) == false) {
                continue;
            }
            break;
        }


        // Byte 795 has 14 candidates, 28 to 41; the first match stays.
        for (int i = 28; i < 42; i++) {
            auth[795] = (byte) i;
            if ((sha1_32(auth) == -136404393) == false) {
                continue;
            }
            break;
        }


        // Byte 796 has 13 candidates, -43 to -31; the first match stays.
        for (int i = -43; i < -30; i++) {
            auth[796] = (byte) i;
            if ((sha1_32(auth) == 486048020) == false) {
                continue;
            }
            break;
        }


        // Byte 797 has 13 candidates, -25 to -13; the first match stays.
        for (int i = -25; i < -12; i++) {
            auth[797] = (byte) i;
            if ((sha1_32(auth) == 626030688) == false) {
                continue;
            }
            break;
        }


        // Byte 798 has 14 candidates, -65 to -52; the first match stays.
        for (int i = -65; i < -51; i++) {
            auth[798] = (byte) i;
            if ((sha1_32(auth) == 1552578907) == false) {
                continue;
            }
            break;
        }


        // Byte 799 has 14 candidates, -107 to -94; the first match stays.
        for (int i = -107; i < -93; i++) {
            auth[799] = (byte) i;
            if ((sha1_32(auth) == 962708215) == false) {
                continue;
            }
            break;
        }


        // Byte 800 has 10 candidates, -73 to -64; the first match stays.
        for (int i = -73; i < -63; i++) {
            auth[800] = (byte) i;
            if ((sha1_32(auth) == -520133624) == false) {
                continue;
            }
            break;
        }


        // Byte 801 has 30 candidates, 95 to 124; the first match stays.
        for (int i = 95; i < 125; i++) {
            auth[801] = (byte) i;
            if ((sha1_32(auth) == -605038476) == false) {
                continue;
            }
            break;
        }


        // Byte 802 has 26 candidates, -6 to 19; the first match stays.
        for (int i = -6; i < 20; i++) {
            auth[802] = (byte) i;
            if ((sha1_32(auth) == -1132531383) == false) {
                continue;
            }
            break;
        }


        // Byte 803 has 22 candidates, -15 to 6; the first match stays.
        for (int i = -15; i < 7; i++) {
            auth[803] = (byte) i;
            if ((sha1_32(auth) == 125731189) == false) {
                continue;
            }
            break;
        }


        // Byte 804 has 16 candidates, -62 to -47; the first match stays.
        for (int i = -62; i < -46; i++) {
            auth[804] = (byte) i;
            if ((sha1_32(auth) == 1525954968) == false) {
                continue;
            }
            break;
        }


        // Byte 805 has 10 candidates, 82 to 91; the first match stays.
        for (int i = 82; i < 92; i++) {
            auth[805] = (byte) i;
            if ((sha1_32(auth) == -385166764) == false) {
                continue;
            }
            break;
        }


        // Byte 806 has 21 candidates, 35 to 55; the first match stays.
        for (int i = 35; i < 56; i++) {
            auth[806] = (byte) i;
            if ((sha1_32(auth) == -144343312) == false) {
                continue;
            }
            break;
        }


        // Byte 807 has 8 candidates, -23 to -16; the first match stays.
        for (int i = -23; i < -15; i++) {
            auth[807] = (byte) i;
            if ((sha1_32(auth) == -1278461411) == false) {
                continue;
            }
            break;
        }


        // Byte 808 has 21 candidates, -81 to -61; the first match stays.
        for (int i = -81; i < -60; i++) {
            auth[808] = (byte) i;
            if ((sha1_32(auth) == 1233770951) == false) {
                continue;
            }
            break;
        }


        // Byte 809 has 14 candidates, 113 to 126; the first match stays.
        for (int i = 113; i < 127; i++) {
            auth[809] = (byte) i;
            if ((sha1_32(auth) == 837789979) == false) {
                continue;
            }
            break;
        }


        // Byte 810 has 23 candidates, 33 to 55; the first match stays.
        for (int i = 33; i < 56; i++) {
            auth[810] = (byte) i;
            if ((sha1_32(auth) == -2023702617) == false) {
                continue;
            }
            break;
        }


        // Byte 811 has 14 candidates, -53 to -40; the first match stays.
        for (int i = -53; i < -39; i++) {
            auth[811] = (byte) i;
            if ((sha1_32(auth) == -1008512003) == false) {
                continue;
            }
            break;
        }


        // Byte 812 has 2 candidates, -59 and -58; the first match stays.
        for (int i = -59; i < -57; i++) {
            auth[812] = (byte) i;
            if ((sha1_32(auth) == -1996045962) == false) {
                continue;
            }
            break;
        }


        // Byte 813 has 9 candidates, 4 to 12; the first match stays.
        for (int i = 4; i < 13; i++) {
            auth[813] = (byte) i;
            if ((sha1_32(auth) == 892712060) == false) {
                continue;
            }
            break;
        }


        // Byte 814 has 27 candidates, -72 to -46; the first match stays.
        for (int i = -72; i < -45; i++) {
            auth[814] = (byte) i;
            if ((sha1_32(auth) == 334258585) == false) {
                continue;
            }
            break;
        }


        // Byte 815 has 17 candidates, -82 to -66; the first match stays.
        for (int i = -82; i < -65; i++) {
            auth[815] = (byte) i;
            if ((sha1_32(auth) == 1528419831) == false) {
                continue;
            }
            break;
        }


        // Byte 816 has 15 candidates, 107 to 121; the first match stays.
        for (int i = 107; i < 122; i++) {
            auth[816] = (byte) i;
            if ((sha1_32(auth) == -1175409781) == false) {
                continue;
            }
            break;
        }


        // Byte 817 has 15 candidates, 6 to 20; the first match stays.
        for (int i = 6; i < 21; i++) {
            auth[817] = (byte) i;
            if ((sha1_32(auth) == -1256808049) == false) {
                continue;
            }
            break;
        }


        // Byte 818 has 9 candidates, -33 to -25; the first match stays.
        for (int i = -33; i < -24; i++) {
            auth[818] = (byte) i;
            if ((sha1_32(auth) == 15042144) == false) {
                continue;
            }
            break;
        }


        // Byte 819 has 15 candidates, 24 to 38; the first match stays.
        for (int i = 24; i < 39; i++) {
            auth[819] = (byte) i;
            if ((sha1_32(auth) == -333472828) == false) {
                continue;
            }
            break;
        }


        // Byte 820 has 15 candidates, -32 to -18; the first match stays.
        for (int i = -32; i < -17; i++) {
            auth[820] = (byte) i;
            if ((sha1_32(auth) == -1773468508) == false) {
                continue;
            }
            break;
        }


        // Byte 821 has 11 candidates, -123 to -113; the first match stays.
        for (int i = -123; i < -112; i++) {
            auth[821] = (byte) i;
            if ((sha1_32(auth) == 1058870908) == false) {
                continue;
            }
            break;
        }


        // Byte 822 has 22 candidates, -75 to -54; the first match stays.
        for (int i = -75; i < -53; i++) {
            auth[822] = (byte) i;
            if ((sha1_32(auth) == 1799909592) == false) {
                continue;
            }
            break;
        }


        // Byte 823 has 12 candidates, 34 to 45; the first match stays.
        for (int i = 34; i < 46; i++) {
            auth[823] = (byte) i;
            if ((sha1_32(auth) == 1105940760) == false) {
                continue;
            }
            break;
        }


        // Byte 824 has 14 candidates, -14 to -1; the first match stays.
        for (int i = -14; i < 0; i++) {
            auth[824] = (byte) i;
            if ((sha1_32(auth) == 1012082582) == false) {
                continue;
            }
            break;
        }


        // Byte 825 has 12 candidates, 14 to 25; the first match stays.
        for (int i = 14; i < 26; i++) {
            auth[825] = (byte) i;
            if ((sha1_32(auth) == -940464343) == false) {
                continue;
            }
            break;
        }


        // Byte 826 has 4 candidates, -5 to -2; the first match stays.
        for (int i = -5; i < -1; i++) {
            auth[826] = (byte) i;
            if ((sha1_32(auth) == 144397722) == false) {
                continue;
            }
            break;
        }


        // Byte 827 has 13 candidates, -42 to -30; the first match stays.
        for (int i = -42; i < -29; i++) {
            auth[827] = (byte) i;
            if ((sha1_32(auth) == -1852542848) == false) {
                continue;
            }
            break;
        }


        // Byte 828 has 16 candidates, -113 to -98; the first match stays.
        for (int i = -113; i < -97; i++) {
            auth[828] = (byte) i;
            if ((sha1_32(auth) == 1827168419) == false) {
                continue;
            }
            break;
        }


        // Byte 829 has 18 candidates, 100 to 117; the first match stays.
        for (int i = 100; i < 118; i++) {
            auth[829] = (byte) i;
            if ((sha1_32(auth) == -1778490962) == false) {
                continue;
            }
            break;
        }


        // Byte 830 has 15 candidates, 19 to 33; the first match stays.
        for (int i = 19; i < 34; i++) {
            auth[830] = (byte) i;
            if ((sha1_32(auth) == 1000652) == false) {
                continue;
            }
            break;
        }


        // Byte 831 has 4 candidates, -128 to -125; the first match stays.
        for (int i = -128; i < -124; i++) {
            auth[831] = (byte) i;
            if ((sha1_32(auth) == 2093819852) == false) {
                continue;
            }
            break;
        }


        // Byte 832 has 12 candidates, 43 to 54; the first match stays.
        for (int i = 43; i < 55; i++) {
            auth[832] = (byte) i;
            if ((sha1_32(auth) == 1890738033) == false) {
                continue;
            }
            break;
        }


        // Byte 833 has 13 candidates, -56 to -44; the first match stays.
        for (int i = -56; i < -43; i++) {
            auth[833] = (byte) i;
            if ((sha1_32(auth) == -1330861035) == false) {
                continue;
            }
            break;
        }


        // Byte 834 has 5 candidates, -70 to -66; the first match stays.
        for (int i = -70; i < -65; i++) {
            auth[834] = (byte) i;
            if ((sha1_32(auth) == -1427685149) == false) {
                continue;
            }
            break;
        }


        // Byte 835 has 9 candidates, -75 to -67; the first match stays.
        for (int i = -75; i < -66; i++) {
            auth[835] = (byte) i;
            if ((sha1_32(auth) == -130390502) == false) {
                continue;
            }
            break;
        }


        // Byte 836 has 5 candidates, 123 to 127; the first match stays.
        for (int i = 123; i < 128; i++) {
            auth[836] = (byte) i;
            if ((sha1_32(auth) == 1938725289) == false) {
                continue;
            }
            break;
        }


        // Byte 837 has 2 candidates, -79 and -78; the first match stays.
        for (int i = -79; i < -77; i++) {
            auth[837] = (byte) i;
            if ((sha1_32(auth) == 1437091161) == false) {
                continue;
            }
            break;
        }


        // Byte 838 has 17 candidates, 105 to 121; the first match stays.
        for (int i = 105; i < 122; i++) {
            auth[838] = (byte) i;
            if ((sha1_32(auth) == -400924538) == false) {
                continue;
            }
            break;
        }


        // Byte 839 has 11 candidates, -8 to 2; the first match stays.
        for (int i = -8; i < 3; i++) {
            auth[839] = (byte) i;
            if ((sha1_32(auth) == -72161146) == false) {
                continue;
            }
            break;
        }


        // Byte 840 has 11 candidates, -128 to -118; the first match stays.
        for (int i = -128; i < -117; i++) {
            auth[840] = (byte) i;
            if ((sha1_32(auth) == -558506274) == false) {
                continue;
            }
            break;
        }


        // Byte 841 has 4 candidates, 34 to 37; the first match stays.
        for (int i = 34; i < 38; i++) {
            auth[841] = (byte) i;
            if ((sha1_32(auth) == 1590382492) == false) {
                continue;
            }
            break;
        }


        // Byte 842 has 21 candidates, -124 to -104; the first match stays.
        for (int i = -124; i < -103; i++) {
            auth[842] = (byte) i;
            if ((sha1_32(auth) == -1684575812) == false) {
                continue;
            }
            break;
        }


        // Byte 843 has 6 candidates, -30 to -25; the first match stays.
        for (int i = -30; i < -24; i++) {
            auth[843] = (byte) i;
            if ((sha1_32(auth) == 1762083981) == false) {
                continue;
            }
            break;
        }


        // Byte 844 has 19 candidates, -77 to -59; the first match stays.
        for (int i = -77; i < -58; i++) {
            auth[844] = (byte) i;
            if ((sha1_32(auth) == -684224516) == false) {
                continue;
            }
            break;
        }


        // Byte 845 has 14 candidates, -124 to -111; the first match stays.
        for (int i = -124; i < -110; i++) {
            auth[845] = (byte) i;
            if ((sha1_32(auth) == 1003783553) == false) {
                continue;
            }
            break;
        }


        // Byte 846 has 12 candidates, 116 to 127; the first match stays.
        for (int i = 116; i < 128; i++) {
            auth[846] = (byte) i;
            if ((sha1_32(auth) == -122490555) == false) {
                continue;
            }
            break;
        }


        // Byte 847 has 21 candidates, -96 to -76; the first match stays.
        for (int i = -96; i < -75; i++) {
            auth[847] = (byte) i;
            if ((sha1_32(auth) == -339973699) == false) {
                continue;
            }
            break;
        }


        // Byte 848 has 12 candidates, -39 to -28; the first match stays.
        for (int i = -39; i < -27; i++) {
            auth[848] = (byte) i;
            if ((sha1_32(auth) == 1659124142) == false) {
                continue;
            }
            break;
        }


        // Byte 849 has 16 candidates, -1 to 14; the first match stays.
        for (int i = -1; i < 15; i++) {
            auth[849] = (byte) i;
            if ((sha1_32(auth) == -499255571) == false) {
                continue;
            }
            break;
        }


        // Byte 850 has 23 candidates, -27 to -5; the first match stays.
        for (int i = -27; i < -4; i++) {
            auth[850] = (byte) i;
            if ((sha1_32(auth) == 820806648) == false) {
                continue;
            }
            break;
        }


        // Byte 851 has 10 candidates, -41 to -32; the first match stays.
        for (int i = -41; i < -31; i++) {
            auth[851] = (byte) i;
            if ((sha1_32(auth) == -222940772) == false) {
                continue;
            }
            break;
        }


        // Byte 852 has 12 candidates, 63 to 74; the first match stays.
        for (int i = 63; i < 75; i++) {
            auth[852] = (byte) i;
            if ((sha1_32(auth) == 938132157) == false) {
                continue;
            }
            break;
        }


        // Byte 853 has 12 candidates, 105 to 116; the first match stays.
        for (int i = 105; i < 117; i++) {
            auth[853] = (byte) i;
            if ((sha1_32(auth) == -508479909) == false) {
                continue;
            }
            break;
        }


        // Byte 854 has 17 candidates, 93 to 109; the first match stays.
        for (int i = 93; i < 110; i++) {
            auth[854] = (byte) i;
            if ((sha1_32(auth) == -25408608) == false) {
                continue;
            }
            break;
        }


        // Byte 855 has 23 candidates, 75 to 97; the first match stays.
        for (int i = 75; i < 98; i++) {
            auth[855] = (byte) i;
            if ((sha1_32(auth) == -105961116) == false) {
                continue;
            }
            break;
        }


        // Byte 856 has 12 candidates, -128 to -117; the first match stays.
        for (int i = -128; i < -116; i++) {
            auth[856] = (byte) i;
            if ((sha1_32(auth) == -432472918) == false) {
                continue;
            }
            break;
        }


        // Byte 857 has 7 candidates, 4 to 10; the first match stays.
        for (int i = 4; i < 11; i++) {
            auth[857] = (byte) i;
            if ((sha1_32(auth) == -681651044) == false) {
                continue;
            }
            break;
        }


        // Byte 858 has 4 candidates, 124 to 127; the first match stays.
        for (int i = 124; i < 128; i++) {
            auth[858] = (byte) i;
            if ((sha1_32(auth) == 481469658) == false) {
                continue;
            }
            break;
        }


        // Byte 859 has 16 candidates, 89 to 104; the first match stays.
        for (int i = 89; i < 105; i++) {
            auth[859] = (byte) i;
            if ((sha1_32(auth) == -1503063384) == false) {
                continue;
            }
            break;
        }


        // Byte 860 has 22 candidates, 14 to 35; the first match stays.
        for (int i = 14; i < 36; i++) {
            auth[860] = (byte) i;
            if ((sha1_32(auth) == 1431966532) == false) {
                continue;
            }
            break;
        }


        // Byte 861 has 14 candidates, -114 to -101; the first match stays.
        for (int i = -114; i < -100; i++) {
            auth[861] = (byte) i;
            if ((sha1_32(auth) == 332298563) == false) {
                continue;
            }
            break;
        }


        // Byte 862 has 20 candidates, 79 to 98; the first match stays.
        for (int i = 79; i < 99; i++) {
            auth[862] = (byte) i;
            if ((sha1_32(auth) == 159327502) == false) {
                continue;
            }
            break;
        }


        // Byte 863 has 18 candidates, 28 to 45; the first match stays.
        for (int i = 28; i < 46; i++) {
            auth[863] = (byte) i;
            if ((sha1_32(auth) == 5282946) == false) {
                continue;
            }
            break;
        }


        // Byte 864 has 20 candidates, 50 to 69; the first match stays.
        for (int i = 50; i < 70; i++) {
            auth[864] = (byte) i;
            if ((sha1_32(auth) == 1424784822) == false) {
                continue;
            }
            break;
        }


        // Byte 865 has 22 candidates, 22 to 43; the first match stays.
        for (int i = 22; i < 44; i++) {
            auth[865] = (byte) i;
            if ((sha1_32(auth) == 2119894881) == false) {
                continue;
            }
            break;
        }


        // Byte 866 has 11 candidates, 9 to 19; the first match stays.
        for (int i = 9; i < 20; i++) {
            auth[866] = (byte) i;
            if ((sha1_32(auth) == 605437303) == false) {
                continue;
            }
            break;
        }


        // Byte 867 has 19 candidates, -98 to -80; the first match stays.
        for (int i = -98; i < -79; i++) {
            auth[867] = (byte) i;
            if ((sha1_32(auth) == -2052464588) == false) {
                continue;
            }
            break;
        }


        // Byte 868 has 20 candidates, -34 to -15; the first match stays.
        for (int i = -34; i < -14; i++) {
            auth[868] = (byte) i;
            if ((sha1_32(auth) == -2082756420) == false) {
                continue;
            }
            break;
        }


        // Byte 869 has 10 candidates, -60 to -51; the first match stays.
        for (int i = -60; i < -50; i++) {
            auth[869] = (byte) i;
            if ((sha1_32(auth) == -1596234329) == false) {
                continue;
            }
            break;
        }


        // Byte 870 has 23 candidates, 66 to 88; the first match stays.
        for (int i = 66; i < 89; i++) {
            auth[870] = (byte) i;
            if ((sha1_32(auth) == 535363905) == false) {
                continue;
            }
            break;
        }


        // Byte 871 has 10 candidates, 57 to 66; the first match stays.
        for (int i = 57; i < 67; i++) {
            auth[871] = (byte) i;
            if ((sha1_32(auth) == 1601556232) == false) {
                continue;
            }
            break;
        }


        // Byte 872 has 13 candidates, 65 to 77; the first match stays.
        for (int i = 65; i < 78; i++) {
            auth[872] = (byte) i;
            if ((sha1_32(auth) == 1941248294) == false) {
                continue;
            }
            break;
        }


        // Byte 873 has 21 candidates, -115 to -95; the first match stays.
        for (int i = -115; i < -94; i++) {
            auth[873] = (byte) i;
            if ((sha1_32(auth) == 1614108175) == false) {
                continue;
            }
            break;
        }


        // Byte 874 has 28 candidates, 42 to 69; the first match stays.
        for (int i = 42; i < 70; i++) {
            auth[874] = (byte) i;
            if ((sha1_32(auth) == -748951262) == false) {
                continue;
            }
            break;
        }


        // Byte 875 has 19 candidates, -21 to -3; the first match stays.
        for (int i = -21; i < -2; i++) {
            auth[875] = (byte) i;
            if ((sha1_32(auth) == -885855273) == false) {
                continue;
            }
            break;
        }


        // Byte 876 has 24 candidates, 77 to 100; the first match stays.
        for (int i = 77; i < 101; i++) {
            auth[876] = (byte) i;
            if ((sha1_32(auth) == 1612226915) == false) {
                continue;
            }
            break;
        }


        // Byte 877 has 15 candidates, -46 to -32; the first match stays.
        for (int i = -46; i < -31; i++) {
            auth[877] = (byte) i;
            if ((sha1_32(auth) == 1831266932) == false) {
                continue;
            }
            break;
        }


        // Byte 878 has 20 candidates, 36 to 55; the first match stays.
        for (int i = 36; i < 56; i++) {
            auth[878] = (byte) i;
            if ((sha1_32(auth) == -1947686543) == false) {
                continue;
            }
            break;
        }


        // Byte 879 has 11 candidates, 105 to 115; the first match stays.
        for (int i = 105; i < 116; i++) {
            auth[879] = (byte) i;
            if ((sha1_32(auth) == -1070971084) == false) {
                continue;
            }
            break;
        }


        // Byte 880 has 11 candidates, -8 to 2; the first match stays.
        for (int i = -8; i < 3; i++) {
            auth[880] = (byte) i;
            if ((sha1_32(auth) == -543289566) == false) {
                continue;
            }
            break;
        }


        // Byte 881 has 10 candidates, -4 to 5; the first match stays.
        for (int i = -4; i < 6; i++) {
            auth[881] = (byte) i;
            if ((sha1_32(auth) == 789880710) == false) {
                continue;
            }
            break;
        }


        // Byte 882 has 15 candidates, 113 to 127; the first match stays.
        for (int i = 113; i < 128; i++) {
            auth[882] = (byte) i;
            if ((sha1_32(auth) == -1960095448) == false) {
                continue;
            }
            break;
        }


        // Byte 883 has 5 candidates, 42 to 46; the first match stays.
        for (int i = 42; i < 47; i++) {
            auth[883] = (byte) i;
            if ((sha1_32(auth) == -806880215) == false) {
                continue;
            }
            break;
        }


        // Byte 884 has 13 candidates, 50 to 62; the first match stays.
        for (int i = 50; i < 63; i++) {
            auth[884] = (byte) i;
            if ((sha1_32(auth) == 688714933) == false) {
                continue;
            }
            break;
        }


        // Byte 885 has 19 candidates, -106 to -88; the first match stays.
        for (int i = -106; i < -87; i++) {
            auth[885] = (byte) i;
            if ((sha1_32(auth) == -971900897) == false) {
                continue;
            }
            break;
        }


        // Byte 886 has 19 candidates, 28 to 46; the first match stays.
        for (int i = 28; i < 47; i++) {
            auth[886] = (byte) i;
            if ((sha1_32(auth) == -740166054) == false) {
                continue;
            }
            break;
        }


        // Byte 887 has 2 candidates, 114 and 115; the first match stays.
        for (int i = 114; i < 116; i++) {
            auth[887] = (byte) i;
            if ((sha1_32(auth) == 1360133584) == false) {
                continue;
            }
            break;
        }


        // Byte 888 has 27 candidates, -39 to -13; the first match stays.
        for (int i = -39; i < -12; i++) {
            auth[888] = (byte) i;
            if ((sha1_32(auth) == 717220917) == false) {
                continue;
            }
            break;
        }


        // Byte 889 has 13 candidates, -85 to -73; the first match stays.
        for (int i = -85; i < -72; i++) {
            auth[889] = (byte) i;
            if ((sha1_32(auth) == -1192691483) == false) {
                continue;
            }
            break;
        }


        // Byte 890 has 14 candidates, -64 to -51; the first match stays.
        for (int i = -64; i < -50; i++) {
            auth[890] = (byte) i;
            if ((sha1_32(auth) == 201421341) == false) {
                continue;
            }
            break;
        }


        // Byte 891 has 8 candidates, -63 to -56; the first match stays.
        for (int i = -63; i < -55; i++) {
            auth[891] = (byte) i;
            if ((sha1_32(auth) == 2065281975) == false) {
                continue;
            }
            break;
        }


        // Byte 892 has 28 candidates, -46 to -19; the first match stays.
        for (int i = -46; i < -18; i++) {
            auth[892] = (byte) i;
            if ((sha1_32(auth) == -144047966) == false) {
                continue;
            }
            break;
        }


        // Byte 893 has 20 candidates, -105 to -86; the first match stays.
        for (int i = -105; i < -85; i++) {
            auth[893] = (byte) i;
            if ((sha1_32(auth) == -1706947098) == false) {
                continue;
            }
            break;
        }


        // Byte 894 has 17 candidates, -29 to -13; the first match stays.
        for (int i = -29; i < -12; i++) {
            auth[894] = (byte) i;
            if ((sha1_32(auth) == 914405050) == false) {
                continue;
            }
            break;
        }


        // Byte 895 has 7 candidates, 121 to 127; the first match stays.
        for (int i = 121; i < 128; i++) {
            auth[895] = (byte) i;
            if ((sha1_32(auth) == -1374175131) == false) {
                continue;
            }
            break;
        }


        // Byte 896 has 7 candidates, -117 to -111; the first match stays.
        for (int i = -117; i < -110; i++) {
            auth[896] = (byte) i;
            if ((sha1_32(auth) == 954214905) == false) {
                continue;
            }
            break;
        }


        // Byte 897 has 17 candidates, -24 to -8; the first match stays.
        for (int i = -24; i < -7; i++) {
            auth[897] = (byte) i;
            if ((sha1_32(auth) == -200779897) == false) {
                continue;
            }
            break;
        }


        // Byte 898 has 14 candidates, -128 to -115; the first match stays.
        for (int i = -128; i < -114; i++) {
            auth[898] = (byte) i;
            if ((sha1_32(auth) == 963331166) == false) {
                continue;
            }
            break;
        }


        // Byte 899 has 18 candidates, 99 to 116; the first match stays.
        for (int i = 99; i < 117; i++) {
            auth[899] = (byte) i;
            if ((sha1_32(auth) == 1164942201) == false) {
                continue;
            }
            break;
        }


        // Byte 900 has 12 candidates, 82 to 93; the first match stays.
        for (int i = 82; i < 94; i++) {
            auth[900] = (byte) i;
            if ((sha1_32(auth) == -110525051) == false) {
                continue;
            }
            break;
        }


        // Byte 901 has 20 candidates, -63 to -44; the first match stays.
        for (int i = -63; i < -43; i++) {
            auth[901] = (byte) i;
            if ((sha1_32(auth) == -1252684566) == false) {
                continue;
            }
            break;
        }


        // Byte 902 has 16 candidates, -45 to -30; the first match stays.
        for (int i = -45; i < -29; i++) {
            auth[902] = (byte) i;
            if ((sha1_32(auth) == 435773749) == false) {
                continue;
            }
            break;
        }


        // Byte 903 has 21 candidates, -6 to 14; the first match stays.
        for (int i = -6; i < 15; i++) {
            auth[903] = (byte) i;
            if ((sha1_32(auth) == 632710388) == false) {
                continue;
            }
            break;
        }


        // Byte 904 has 5 candidates, -83 to -79; the first match stays.
        for (int i = -83; i < -78; i++) {
            auth[904] = (byte) i;
            if ((sha1_32(auth) == -52713981) == false) {
                continue;
            }
            break;
        }


        // Byte 905 has 13 candidates, -128 to -116; the first match stays.
        for (int i = -128; i < -115; i++) {
            auth[905] = (byte) i;
            if ((sha1_32(auth) == -1193452984) == false) {
                continue;
            }
            break;
        }


        // Byte 906 has 20 candidates, 69 to 88; the first match stays.
        for (int i = 69; i < 89; i++) {
            auth[906] = (byte) i;
            if ((sha1_32(auth) == 1757435975) == false) {
                continue;
            }
            break;
        }


        // Byte 907 has 22 candidates, -104 to -83; the first match stays.
        for (int i = -104; i < -82; i++) {
            auth[907] = (byte) i;
            if ((sha1_32(auth) == 910954608) == false) {
                continue;
            }
            break;
        }


        // Byte 908 has 20 candidates, -82 to -63; the first match stays.
        for (int i = -82; i < -62; i++) {
            auth[908] = (byte) i;
            if ((sha1_32(auth) == 89433769) == false) {
                continue;
            }
            break;
        }


        // Byte 909 has 26 candidates, -116 to -91; the first match stays.
        for (int i = -116; i < -90; i++) {
            auth[909] = (byte) i;
            if ((sha1_32(auth) == 1309884262) == false) {
                continue;
            }
            break;
        }


        // Byte 910 has 15 candidates, -19 to -5; the first match stays.
        for (int i = -19; i < -4; i++) {
            auth[910] = (byte) i;
            if ((sha1_32(auth) == -1032012166) == false) {
                continue;
            }
            break;
        }


        // Byte 911 has 11 candidates, 67 to 77; the first match stays.
        for (int i = 67; i < 78; i++) {
            auth[911] = (byte) i;
            if ((sha1_32(auth) == -1248607778) == false) {
                continue;
            }
            break;
        }


        // Byte 912 has 16 candidates, 11 to 26; the first match stays.
        for (int i = 11; i < 27; i++) {
            auth[912] = (byte) i;
            if ((sha1_32(auth) == -616572620) == false) {
                continue;
            }
            break;
        }


        // Byte 913 has 19 candidates, 42 to 60; the first match stays.
        for (int i = 42; i < 61; i++) {
            auth[913] = (byte) i;
            if ((sha1_32(auth) == -548689467) == false) {
                continue;
            }
            break;
        }


        // Byte 914 has 4 candidates, 123 to 126; the first match stays.
        for (int i = 123; i < 127; i++) {
            auth[914] = (byte) i;
            if ((sha1_32(auth) == -566148122) == false) {
                continue;
            }
            break;
        }


        // Byte 915 has 21 candidates, 67 to 87; the first match stays.
        for (int i = 67; i < 88; i++) {
            auth[915] = (byte) i;
            if ((sha1_32(auth) == -989011750) == false) {
                continue;
            }
            break;
        }


        // Byte 916 has 16 candidates, 87 to 102; the first match stays.
        for (int i = 87; i < 103; i++) {
            auth[916] = (byte) i;
            if ((sha1_32(auth) == -1295256782) == false) {
                continue;
            }
            break;
        }


        // Byte 917 has 18 candidates, -117 to -100; the first match stays.
        for (int i = -117; i < -99; i++) {
            auth[917] = (byte) i;
            if ((sha1_32(auth) == 1580588691) == false) {
                continue;
            }
            break;
        }


        // Byte 918 has 15 candidates, -10 to 4. Its target equals byte 917's, and at candidate 0
        // the array equals the state in which byte 917 matched, so 0 is kept unless an earlier
        // candidate gives the same hash.
        for (int i = -10; i < 5; i++) {
            auth[918] = (byte) i;
            if ((sha1_32(auth) == 1580588691) == false) {
                continue;
            }
            break;
        }


        // Byte 919 has 13 candidates, -71 to -59; the first match stays.
        for (int i = -71; i < -58; i++) {
            auth[919] = (byte) i;
            if ((sha1_32(auth) == -1727568971) == false) {
                continue;
            }
            break;
        }


        // Byte 920 has 2 candidates, 82 and 83; the first match stays.
        for (int i = 82; i < 84; i++) {
            auth[920] = (byte) i;
            if ((sha1_32(auth) == -669334502) == false) {
                continue;
            }
            break;
        }


        // Byte 921 has 27 candidates, 12 to 38; the first match stays.
        for (int i = 12; i < 39; i++) {
            auth[921] = (byte) i;
            if ((sha1_32(auth) == -1245274251) == false) {
                continue;
            }
            break;
        }


        // Byte 922 has 15 candidates, -45 to -31; the first match stays.
        for (int i = -45; i < -30; i++) {
            auth[922] = (byte) i;
            if ((sha1_32(auth) == -1076907966) == false) {
                continue;
            }
            break;
        }


        // Byte 923 has 19 candidates, -62 to -44; the first match stays.
        for (int i = -62; i < -43; i++) {
            auth[923] = (byte) i;
            if ((sha1_32(auth) == -584548798) == false) {
                continue;
            }
            break;
        }


        // Byte 924 has 15 candidates, -105 to -91; the first match stays.
        for (int i = -105; i < -90; i++) {
            auth[924] = (byte) i;
            if ((sha1_32(auth) == -436454321) == false) {
                continue;
            }
            break;
        }


        // Byte 925 has 23 candidates, -98 to -76; the first match stays.
        for (int i = -98; i < -75; i++) {
            auth[925] = (byte) i;
            if ((sha1_32(auth) == -259698293) == false) {
                continue;
            }
            break;
        }


        // Byte 926 has 12 candidates, 70 to 81; the first match stays.
        for (int i = 70; i < 82; i++) {
            auth[926] = (byte) i;
            if ((sha1_32(auth) == -946880300) == false) {
                continue;
            }
            break;
        }


        // Byte 927 has 16 candidates, 85 to 100; the first match stays.
        for (int i = 85; i < 101; i++) {
            auth[927] = (byte) i;
            if ((sha1_32(auth) == -1740245977) == false) {
                continue;
            }
            break;
        }


        // Byte 928 has 13 candidates, -92 to -80; the first match stays.
        for (int i = -92; i < -79; i++) {
            auth[928] = (byte) i;
            if ((sha1_32(auth) == -108662068) == false) {
                continue;
            }
            break;
        }


        // Byte 929 has 17 candidates, 101 to 117; the first match stays.
        for (int i = 101; i < 118; i++) {
            auth[929] = (byte) i;
            if ((sha1_32(auth) == -566857556) == false) {
                continue;
            }
            break;
        }


        // Byte 930 has 25 candidates, 44 to 68; the first match stays.
        for (int i = 44; i < 69; i++) {
            auth[930] = (byte) i;
            if ((sha1_32(auth) == -1925279955) == false) {
                continue;
            }
            break;
        }


        // Byte 931 has 19 candidates, 46 to 64; the first match stays.
        for (int i = 46; i < 65; i++) {
            auth[931] = (byte) i;
            if ((sha1_32(auth) == 721735740) == false) {
                continue;
            }
            break;
        }


        // Byte 932 has 21 candidates, -40 to -20; the first match stays.
        for (int i = -40; i < -19; i++) {
            auth[932] = (byte) i;
            if ((sha1_32(auth) == -37197) == false) {
                continue;
            }
            break;
        }


        // Byte 933 has 20 candidates, -52 to -33; the first match stays.
        for (int i = -52; i < -32; i++) {
            auth[933] = (byte) i;
            if ((sha1_32(auth) == -671809333) == false) {
                continue;
            }
            break;
        }


        // Byte 934 has 7 candidates, 74 to 80; the first match stays.
        for (int i = 74; i < 81; i++) {
            auth[934] = (byte) i;
            if ((sha1_32(auth) == 449227875) == false) {
                continue;
            }
            break;
        }


        // Byte 935 has 17 candidates, 84 to 100; the first match stays.
        for (int i = 84; i < 101; i++) {
            auth[935] = (byte) i;
            if ((sha1_32(auth) == -807907704) == false) {
                continue;
            }
            break;
        }


        // Byte 936 has 6 candidates, -65 to -60; the first match stays.
        for (int i = -65; i < -59; i++) {
            auth[936] = (byte) i;
            if ((sha1_32(auth) == -451109451) == false) {
                continue;
            }
            break;
        }


        // Byte 937 has 3 candidates, -41 to -39; the first match stays.
        for (int i = -41; i < -38; i++) {
            auth[937] = (byte) i;
            if ((sha1_32(auth) == 200197147) == false) {
                continue;
            }
            break;
        }


        // Byte 938 has 26 candidates, 56 to 81; the first match stays.
        for (int i = 56; i < 82; i++) {
            auth[938] = (byte) i;
            if ((sha1_32(auth) == 732453766) == false) {
                continue;
            }
            break;
        }


        // Byte 939 has 4 candidates, 64 to 67; the first match stays.
        for (int i = 64; i < 68; i++) {
            auth[939] = (byte) i;
            if ((sha1_32(auth) == 2126747143) == false) {
                continue;
            }
            break;
        }


        // Byte 940 has 22 candidates, 54 to 75; the first match stays.
        for (int i = 54; i < 76; i++) {
            auth[940] = (byte) i;
            if ((sha1_32(auth) == 1947808869) == false) {
                continue;
            }
            break;
        }


        // Byte 941 has 6 candidates, 8 to 13; the first match stays.
        for (int i = 8; i < 14; i++) {
            auth[941] = (byte) i;
            if ((sha1_32(auth) == 1047327685) == false) {
                continue;
            }
            break;
        }


        // Byte 942 has 29 candidates, -108 to -80; the first match stays.
        for (int i = -108; i < -79; i++) {
            auth[942] = (byte) i;
            if ((sha1_32(auth) == 85259541) == false) {
                continue;
            }
            break;
        }


        // Byte 943 has 10 candidates, 64 to 73; the first match stays.
        for (int i = 64; i < 74; i++) {
            auth[943] = (byte) i;
            if ((sha1_32(auth) == -864819329) == false) {
                continue;
            }
            break;
        }


        // Byte 944 has 4 candidates, -40 to -37; the first match stays.
        for (int i = -40; i < -36; i++) {
            auth[944] = (byte) i;
            if ((sha1_32(auth) == 1688771095) == false) {
                continue;
            }
            break;
        }


        // Byte 945 has 21 candidates, -73 to -53; the first match stays.
        for (int i = -73; i < -52; i++) {
            auth[945] = (byte) i;
            if ((sha1_32(auth) == 1666704000) == false) {
                continue;
            }
            break;
        }


        // Byte 946 has 15 candidates, 113 to 127; the first match stays.
        for (int i = 113; i < 128; i++) {
            auth[946] = (byte) i;
            if ((sha1_32(auth) == -626724523) == false) {
                continue;
            }
            break;
        }


        // Byte 947 has 22 candidates, 87 to 108; the first match stays.
        for (int i = 87; i < 109; i++) {
            auth[947] = (byte) i;
            if ((sha1_32(auth) == -283390271) == false) {
                continue;
            }
            break;
        }


        // Byte 948 has 15 candidates, 34 to 48; the first match stays.
        for (int i = 34; i < 49; i++) {
            auth[948] = (byte) i;
            if ((sha1_32(auth) == 1552476466) == false) {
                continue;
            }
            break;
        }


        // Byte 949 has 20 candidates, -105 to -86; the first match stays.
        for (int i = -105; i < -85; i++) {
            auth[949] = (byte) i;
            if ((sha1_32(auth) == -379908263) == false) {
                continue;
            }
            break;
        }


        // Byte 950 has 17 candidates, -87 to -71; the first match stays.
        for (int i = -87; i < -70; i++) {
            auth[950] = (byte) i;
            if ((sha1_32(auth) == -911404634) == false) {
                continue;
            }
            break;
        }


        // Byte 951 has 7 candidates, 94 to 100; the first match stays.
        for (int i = 94; i < 101; i++) {
            auth[951] = (byte) i;
            if ((sha1_32(auth) == -1240428069) == false) {
                continue;
            }
            break;
        }


        // Byte 952 has 9 candidates, 90 to 98; the first match stays.
        for (int i = 90; i < 99; i++) {
            auth[952] = (byte) i;
            if ((sha1_32(auth) == 1052901882) == false) {
                continue;
            }
            break;
        }


        // Byte 953 has 19 candidates, 82 to 100; the first match stays.
        for (int i = 82; i < 101; i++) {
            auth[953] = (byte) i;
            if ((sha1_32(auth) == 425541408) == false) {
                continue;
            }
            break;
        }


        // Byte 954 has 17 candidates, 18 to 34; the first match stays.
        for (int i = 18; i < 35; i++) {
            auth[954] = (byte) i;
            if ((sha1_32(auth) == 734550403) == false) {
                continue;
            }
            break;
        }


        // Byte 955 has 18 candidates, -90 to -73; the first match stays.
        for (int i = -90; i < -72; i++) {
            auth[955] = (byte) i;
            if ((sha1_32(auth) == -1797300781) == false) {
                continue;
            }
            break;
        }


        // Byte 956 has 10 candidates, 82 to 91; the first match stays.
        for (int i = 82; i < 92; i++) {
            auth[956] = (byte) i;
            if ((sha1_32(auth) == 1865865075) == false) {
                continue;
            }
            break;
        }


        // Byte 957 has 7 candidates, 115 to 121; the first match stays.
        for (int i = 115; i < 122; i++) {
            auth[957] = (byte) i;
            if ((sha1_32(auth) == 2053312474) == false) {
                continue;
            }
            break;
        }


        // Byte 958 has 20 candidates, -18 to 1; the first match stays.
        for (int i = -18; i < 2; i++) {
            auth[958] = (byte) i;
            if ((sha1_32(auth) == -1424246022) == false) {
                continue;
            }
            break;
        }


        // Byte 959 has 20 candidates, 42 to 61; the first match stays.
        for (int i = 42; i < 62; i++) {
            auth[959] = (byte) i;
            if ((sha1_32(auth) == -1993988342) == false) {
                continue;
            }
            break;
        }


        // Byte 960 has 17 candidates, 74 to 90; the first match stays.
        for (int i = 74; i < 91; i++) {
            auth[960] = (byte) i;
            if ((sha1_32(auth) == -1508048775) == false) {
                continue;
            }
            break;
        }


        // Byte 961 has 15 candidates, -85 to -71; the first match stays.
        for (int i = -85; i < -70; i++) {
            auth[961] = (byte) i;
            if ((sha1_32(auth) == 1715669696) == false) {
                continue;
            }
            break;
        }


        // Byte 962 has 17 candidates, -41 to -25; the first match stays.
        for (int i = -41; i < -24; i++) {
            auth[962] = (byte) i;
            if ((sha1_32(auth) == 1087542418) == false) {
                continue;
            }
            break;
        }


        // Byte 963 has 17 candidates, -66 to -50; the first match stays.
        for (int i = -66; i < -49; i++) {
            auth[963] = (byte) i;
            if ((sha1_32(auth) == 71152942) == false) {
                continue;
            }
            break;
        }


        // Byte 964 has 5 candidates, -87 to -83; the first match stays.
        for (int i = -87; i < -82; i++) {
            auth[964] = (byte) i;
            if ((sha1_32(auth) == -1088232073) == false) {
                continue;
            }
            break;
        }


        // Byte 965 has 15 candidates, -21 to -7; the first match stays.
        for (int i = -21; i < -6; i++) {
            auth[965] = (byte) i;
            if ((sha1_32(auth) == -1891185650) == false) {
                continue;
            }
            break;
        }


        // Byte 966 has 9 candidates, -99 to -91; the first match stays.
        for (int i = -99; i < -90; i++) {
            auth[966] = (byte) i;
            if ((sha1_32(auth) == 662669366) == false) {
                continue;
            }
            break;
        }


        // Byte 967 has 27 candidates, 26 to 52; the first match stays.
        for (int i = 26; i < 53; i++) {
            auth[967] = (byte) i;
            if ((sha1_32(auth) == -482643074) == false) {
                continue;
            }
            break;
        }


        // Byte 968 has 22 candidates, 61 to 82; the first match stays.
        for (int i = 61; i < 83; i++) {
            auth[968] = (byte) i;
            if ((sha1_32(auth) == -1693530003) == false) {
                continue;
            }
            break;
        }


        // Byte 969 has 25 candidates, -67 to -43; the first match stays.
        for (int i = -67; i < -42; i++) {
            auth[969] = (byte) i;
            if ((sha1_32(auth) == -1401352067) == false) {
                continue;
            }
            break;
        }


        // Byte 970 has 18 candidates, 25 to 42; the first match stays.
        for (int i = 25; i < 43; i++) {
            auth[970] = (byte) i;
            if ((sha1_32(auth) == 1065289584) == false) {
                continue;
            }
            break;
        }


        // Byte 971 has 19 candidates, -6 to 12; the first match stays.
        for (int i = -6; i < 13; i++) {
            auth[971] = (byte) i;
            if ((sha1_32(auth) == 1352248923) == false) {
                continue;
            }
            break;
        }


        // Byte 972 has 13 candidates, -121 to -109; the first match stays.
        for (int i = -121; i < -108; i++) {
            auth[972] = (byte) i;
            if ((sha1_32(auth) == 1662381567) == false) {
                continue;
            }
            break;
        }


        // Byte 973 has 21 candidates, -34 to -14; the first match stays.
        for (int i = -34; i < -13; i++) {
            auth[973] = (byte) i;
            if ((sha1_32(auth) == 59986960) == false) {
                continue;
            }
            break;
        }


        // Byte 974 has 10 candidates, 74 to 83; the first match stays.
        for (int i = 74; i < 84; i++) {
            auth[974] = (byte) i;
            if ((sha1_32(auth) == -127494389) == false) {
                continue;
            }
            break;
        }


        // Byte 975 has 11 candidates, -122 to -112; the first match stays.
        for (int i = -122; i < -111; i++) {
            auth[975] = (byte) i;
            if ((sha1_32(auth) == -237075424) == false) {
                continue;
            }
            break;
        }


        // Byte 976 has 20 candidates, -46 to -27; the first match stays.
        for (int i = -46; i < -26; i++) {
            auth[976] = (byte) i;
            if ((sha1_32(auth) == -1704036258) == false) {
                continue;
            }
            break;
        }


        // Byte 977 has 15 candidates, -126 to -112; the first match stays.
        for (int i = -126; i < -111; i++) {
            auth[977] = (byte) i;
            if ((sha1_32(auth) == 329013848) == false) {
                continue;
            }
            break;
        }


        // Byte 978 has 18 candidates, -48 to -31; the first match stays.
        for (int i = -48; i < -30; i++) {
            auth[978] = (byte) i;
            if ((sha1_32(auth) == 1829922477) == false) {
                continue;
            }
            break;
        }


        // Byte 979 has 22 candidates, 58 to 79; the first match stays.
        for (int i = 58; i < 80; i++) {
            auth[979] = (byte) i;
            if ((sha1_32(auth) == 1378248663) == false) {
                continue;
            }
            break;
        }


        // Byte 980 has 16 candidates, -82 to -67; the first match stays.
        for (int i = -82; i < -66; i++) {
            auth[980] = (byte) i;
            if ((sha1_32(auth) == -1886856379) == false) {
                continue;
            }
            break;
        }


        // Byte 981 has 16 candidates, 26 to 41; the first match stays.
        for (int i = 26; i < 42; i++) {
            auth[981] = (byte) i;
            if ((sha1_32(auth) == -5007803) == false) {
                continue;
            }
            break;
        }


        // Byte 982 has 9 candidates, 59 to 67; the first match stays.
        for (int i = 59; i < 68; i++) {
            auth[982] = (byte) i;
            if ((sha1_32(auth) == 1927225509) == false) {
                continue;
            }
            break;
        }


        // Byte 983 has 19 candidates, -15 to 3; the first match stays.
        for (int i = -15; i < 4; i++) {
            auth[983] = (byte) i;
            if ((sha1_32(auth) == 1275093380) == false) {
                continue;
            }
            break;
        }


        // Byte 984 has 21 candidates, -14 to 6; the first match stays.
        for (int i = -14; i < 7; i++) {
            auth[984] = (byte) i;
            if ((sha1_32(auth) == -424935779) == false) {
                continue;
            }
            break;
        }


        // Byte 985 has 4 candidates, 54 to 57; the first match stays.
        for (int i = 54; i < 58; i++) {
            auth[985] = (byte) i;
            if ((sha1_32(auth) == 218645353) == false) {
                continue;
            }
            break;
        }


        // Byte 986 has 13 candidates, 10 to 22; the first match stays.
        for (int i = 10; i < 23; i++) {
            auth[986] = (byte) i;
            if ((sha1_32(auth) == -584409924) == false) {
                continue;
            }
            break;
        }


        // Byte 987 has 28 candidates, -49 to -22; the first match stays.
        for (int i = -49; i < -21; i++) {
            auth[987] = (byte) i;
            if ((sha1_32(auth) == 828285828) == false) {
                continue;
            }
            break;
        }


        // Byte 988 has 21 candidates, -118 to -98; the first match stays.
        for (int i = -118; i < -97; i++) {
            auth[988] = (byte) i;
            if ((sha1_32(auth) == -995063753) == false) {
                continue;
            }
            break;
        }


        // Byte 989 has 11 candidates, 32 to 42; the first match stays.
        for (int i = 32; i < 43; i++) {
            auth[989] = (byte) i;
            if ((sha1_32(auth) == 767195372) == false) {
                continue;
            }
            break;
        }


        // Byte 990 has 9 candidates, 77 to 85; the first match stays.
        for (int i = 77; i < 86; i++) {
            auth[990] = (byte) i;
            if ((sha1_32(auth) == -831236466) == false) {
                continue;
            }
            break;
        }


        // Byte 991 has 24 candidates, 38 to 61; the first match stays.
        for (int i = 38; i < 62; i++) {
            auth[991] = (byte) i;
            if ((sha1_32(auth) == -1417509630) == false) {
                continue;
            }
            break;
        }


        // Byte 992 has 17 candidates, 106 to 122; the first match stays.
        for (int i = 106; i < 123; i++) {
            auth[992] = (byte) i;
            if ((sha1_32(auth) == -1732892658) == false) {
                continue;
            }
            break;
        }


        // Byte 993 has 21 candidates, -103 to -83; the first match stays.
        for (int i = -103; i < -82; i++) {
            auth[993] = (byte) i;
            if ((sha1_32(auth) == -1938392934) == false) {
                continue;
            }
            break;
        }


        // Byte 994 has 14 candidates, 71 to 84; the first match stays.
        for (int i = 71; i < 85; i++) {
            auth[994] = (byte) i;
            if ((sha1_32(auth) == 352174074) == false) {
                continue;
            }
            break;
        }


        // Byte 995 has 8 candidates, 1 to 8; the first match stays.
        for (int i = 1; i < 9; i++) {
            auth[995] = (byte) i;
            if ((sha1_32(auth) == 1486546291) == false) {
                continue;
            }
            break;
        }


        // Byte 996 has a single candidate, -11, so it is set to -11 whether or not the hash check
        // passes.
        for (int i = -11; i < -10; i++) {
            auth[996] = (byte) i;
            if ((sha1_32(auth) == 2067095182) == false) {
                continue;
            }
            break;
        }


        // Byte 997 has 31 candidates, -78 to -48, the widest range in the method.
        for (int i = -78; i < -47; i++) {
            auth[997] = (byte) i;
            if ((sha1_32(auth) == 1358409104) == false) {
                continue;
            }
            break;
        }


        // Byte 998 has 4 candidates, -10 to -7; the first match stays.
        for (int i = -10; i < -6; i++) {
            auth[998] = (byte) i;
            if ((sha1_32(auth) == -2029661749) == false) {
                continue;
            }
            break;
        }


        // Byte 999 has 14 candidates, -85 to -72; the first match stays.
        for (int i = -85; i < -71; i++) {
            auth[999] = (byte) i;
            if ((sha1_32(auth) == 1741125923) == false) {
                continue;
            }
            break;
        }


        // Byte 1000 has 10 candidates, -119 to -110; the first match stays.
        for (int i = -119; i < -109; i++) {
            auth[1000] = (byte) i;
            if ((sha1_32(auth) == 1869785087) == false) {
                continue;
            }
            break;
        }


        // Byte 1001 has 26 candidates, -34 to -9; the first match stays.
        for (int i = -34; i < -8; i++) {
            auth[1001] = (byte) i;
            if ((sha1_32(auth) == -540295618) == false) {
                continue;
            }
            break;
        }


        // Byte 1002 has 25 candidates, -79 to -55; the first match stays.
        for (int i = -79; i < -54; i++) {
            auth[1002] = (byte) i;
            if ((sha1_32(auth) == -1321153635) == false) {
                continue;
            }
            break;
        }


        // Byte 1003 has 16 candidates, 52 to 67; the first match stays.
        for (int i = 52; i < 68; i++) {
            auth[1003] = (byte) i;
            if ((sha1_32(auth) == 1161539752) == false) {
                continue;
            }
            break;
        }


        // Byte 1004 has 19 candidates, 78 to 96; the first match stays.
        for (int i = 78; i < 97; i++) {
            auth[1004] = (byte) i;
            if ((sha1_32(auth) == 1092658487) == false) {
                continue;
            }
            break;
        }


        // Byte 1005 has 9 candidates, -128 to -120; the first match stays.
        for (int i = -128; i < -119; i++) {
            auth[1005] = (byte) i;
            if ((sha1_32(auth) == 992017905) == false) {
                continue;
            }
            break;
        }


        // Byte 1006 has 14 candidates, 109 to 122; the first match stays.
        for (int i = 109; i < 123; i++) {
            auth[1006] = (byte) i;
            if ((sha1_32(auth) == -1470097818) == false) {
                continue;
            }
            break;
        }


        // Byte 1007 has 7 candidates, 83 to 89; the first match stays.
        for (int i = 83; i < 90; i++) {
            auth[1007] = (byte) i;
            if ((sha1_32(auth) == -2072679847) == false) {
                continue;
            }
            break;
        }


        // Byte 1008 has 12 candidates, 111 to 122; the first match stays.
        for (int i = 111; i < 123; i++) {
            auth[1008] = (byte) i;
            if ((sha1_32(auth) == 101790994) == false) {
                continue;
            }
            break;
        }


        // Byte 1009 has 12 candidates, 30 to 41; the first match stays.
        for (int i = 30; i < 42; i++) {
            auth[1009] = (byte) i;
            if ((sha1_32(auth) == 1504290629) == false) {
                continue;
            }
            break;
        }


        // Byte 1010 has 12 candidates, 25 to 36; the first match stays.
        for (int i = 25; i < 37; i++) {
            auth[1010] = (byte) i;
            if ((sha1_32(auth) == -1559804473) == false) {
                continue;
            }
            break;
        }


        // Byte 1011 has 10 candidates, -36 to -27; the first match stays.
        for (int i = -36; i < -26; i++) {
            auth[1011] = (byte) i;
            if ((sha1_32(auth) == -767840334) == false) {
                continue;
            }
            break;
        }


        // Byte 1012 has 22 candidates, 45 to 66; the first match stays.
        for (int i = 45; i < 67; i++) {
            auth[1012] = (byte) i;
            if ((sha1_32(auth) == -1459069351) == false) {
                continue;
            }
            break;
        }


        // Byte 1013 has 10 candidates, 56 to 65; the first match stays.
        for (int i = 56; i < 66; i++) {
            auth[1013] = (byte) i;
            if ((sha1_32(auth) == -1785367324) == false) {
                continue;
            }
            break;
        }


        // Byte 1014 has 11 candidates, -128 to -118; the first match stays.
        for (int i = -128; i < -117; i++) {
            auth[1014] = (byte) i;
            if ((sha1_32(auth) == 891315393) == false) {
                continue;
            }
            break;
        }


        // Byte 1015 has 12 candidates, 33 to 44; the first match stays.
        for (int i = 33; i < 45; i++) {
            auth[1015] = (byte) i;
            if ((sha1_32(auth) == -927083426) == false) {
                continue;
            }
            break;
        }


        // Byte 1016 has 19 candidates, 96 to 114; the first match stays.
        for (int i = 96; i < 115; i++) {
            auth[1016] = (byte) i;
            if ((sha1_32(auth) == 603385728) == false) {
                continue;
            }
            break;
        }


        // Byte 1017 has 28 candidates, -39 to -12; the first match stays.
        for (int i = -39; i < -11; i++) {
            auth[1017] = (byte) i;
            if ((sha1_32(auth) == -1845081077) == false) {
                continue;
            }
            break;
        }


        // Byte 1018 has 23 candidates, -75 to -53; the first match stays.
        for (int i = -75; i < -52; i++) {
            auth[1018] = (byte) i;
            if ((sha1_32(auth) == -272664093) == false) {
                continue;
            }
            break;
        }


        // Byte 1019 has 23 candidates, -82 to -60; the first match stays.
        for (int i = -82; i < -59; i++) {
            auth[1019] = (byte) i;
            if ((sha1_32(auth) == 241986511) == false) {
                continue;
            }
            break;
        }


        // Byte 1020 has 22 candidates, -21 to 0; the first match stays.
        for (int i = -21; i < 1; i++) {
            auth[1020] = (byte) i;
            if ((sha1_32(auth) == 1543261127) == false) {
                continue;
            }
            break;
        }


        // Byte 1021 has 19 candidates, -128 to -110; the first match stays.
        for (int i = -128; i < -109; i++) {
            auth[1021] = (byte) i;
            if ((sha1_32(auth) == -715867102) == false) {
                continue;
            }
            break;
        }


        // Byte 1022 has 18 candidates, -53 to -36; the first match stays.
        for (int i = -53; i < -35; i++) {
            auth[1022] = (byte) i;
            if ((sha1_32(auth) == -1218255031) == false) {
                continue;
            }
            break;
        }


        // Byte 1023 has 25 candidates, -1 to 23; the first match stays.
        for (int i = -1; i < 24; i++) {
            auth[1023] = (byte) i;
            if ((sha1_32(auth) == 2067241346) == false) {
                continue;
            }
            break;
        }


        // Byte 1024 has 14 candidates, -115 to -102; the first match stays.
        for (int i = -115; i < -101; i++) {
            auth[1024] = (byte) i;
            if ((sha1_32(auth) == 1481167861) == false) {
                continue;
            }
            break;
        }


        // Byte 1025 has 23 candidates, -48 to -26; the first match stays.
        for (int i = -48; i < -25; i++) {
            auth[1025] = (byte) i;
            if ((sha1_32(auth) == -303390259) == false) {
                continue;
            }
            break;
        }


        // Byte 1026 has 17 candidates, -39 to -23; the first match stays.
        for (int i = -39; i < -22; i++) {
            auth[1026] = (byte) i;
            if ((sha1_32(auth) == -758161011) == false) {
                continue;
            }
            break;
        }


        // Byte 1027 has 21 candidates, 44 to 64; the first match stays.
        for (int i = 44; i < 65; i++) {
            auth[1027] = (byte) i;
            if ((sha1_32(auth) == 1078050435) == false) {
                continue;
            }
            break;
        }


        // Byte 1028 has 14 candidates, 63 to 76; the first match stays.
        for (int i = 63; i < 77; i++) {
            auth[1028] = (byte) i;
            if ((sha1_32(auth) == -1368874013) == false) {
                continue;
            }
            break;
        }


        // Byte 1029 has 12 candidates, -128 to -117; the first match stays.
        for (int i = -128; i < -116; i++) {
            auth[1029] = (byte) i;
            if ((sha1_32(auth) == -474681677) == false) {
                continue;
            }
            break;
        }


        // Byte 1030 has 18 candidates, -48 to -31; the first match stays.
        for (int i = -48; i < -30; i++) {
            auth[1030] = (byte) i;
            if ((sha1_32(auth) == 300975600) == false) {
                continue;
            }
            break;
        }


        // Byte 1031 has 7 candidates, -40 to -34; the first match stays.
        for (int i = -40; i < -33; i++) {
            auth[1031] = (byte) i;
            if ((sha1_32(auth) == 1726590477) == false) {
                continue;
            }
            break;
        }


        // Byte 1032 has 5 candidates, -7 to -3; the first match stays.
        for (int i = -7; i < -2; i++) {
            auth[1032] = (byte) i;
            if ((sha1_32(auth) == -1819179000) == false) {
                continue;
            }
            break;
        }


        // Byte 1033 has 16 candidates, -8 to 7; the first match stays.
        for (int i = -8; i < 8; i++) {
            auth[1033] = (byte) i;
            if ((sha1_32(auth) == 22826916) == false) {
                continue;
            }
            break;
        }


        // Byte 1034 has 29 candidates, -125 to -97; the first match stays.
        for (int i = -125; i < -96; i++) {
            auth[1034] = (byte) i;
            if ((sha1_32(auth) == -1866439863) == false) {
                continue;
            }
            break;
        }


        // Byte 1035 has 9 candidates, 78 to 86; the first match stays.
        for (int i = 78; i < 87; i++) {
            auth[1035] = (byte) i;
            if ((sha1_32(auth) == 237194841) == false) {
                continue;
            }
            break;
        }


        // Byte 1036 has 20 candidates, 41 to 60; the first match stays.
        for (int i = 41; i < 61; i++) {
            auth[1036] = (byte) i;
            if ((sha1_32(auth) == 1589981613) == false) {
                continue;
            }
            break;
        }


        // Byte 1037 has 5 candidates, -18 to -14; the first match stays.
        for (int i = -18; i < -13; i++) {
            auth[1037] = (byte) i;
            if ((sha1_32(auth) == 171944312) == false) {
                continue;
            }
            break;
        }


        // Byte 1038 has 4 candidates, -19 to -16; the first match stays.
        for (int i = -19; i < -15; i++) {
            auth[1038] = (byte) i;
            if ((sha1_32(auth) == 1059446969) == false) {
                continue;
            }
            break;
        }


        // Byte 1039 has 12 candidates, 92 to 103; the first match stays.
        for (int i = 92; i < 104; i++) {
            auth[1039] = (byte) i;
            if ((sha1_32(auth) == -1462211227) == false) {
                continue;
            }
            break;
        }


        // Byte 1040 has 15 candidates, 83 to 97; the first match stays.
        for (int i = 83; i < 98; i++) {
            auth[1040] = (byte) i;
            if ((sha1_32(auth) == -138900691) == false) {
                continue;
            }
            break;
        }


        // Byte 1041 has 12 candidates, -104 to -93; the first match stays.
        for (int i = -104; i < -92; i++) {
            auth[1041] = (byte) i;
            if ((sha1_32(auth) == 969850500) == false) {
                continue;
            }
            break;
        }


        // Byte 1042 has 9 candidates, -120 to -112; the first match stays.
        for (int i = -120; i < -111; i++) {
            auth[1042] = (byte) i;
            if ((sha1_32(auth) == -1932187798) == false) {
                continue;
            }
            break;
        }


        // Byte 1043 has 25 candidates, -50 to -26; the first match stays.
        for (int i = -50; i < -25; i++) {
            auth[1043] = (byte) i;
            if ((sha1_32(auth) == -452911928) == false) {
                continue;
            }
            break;
        }


        // Byte 1044 has 29 candidates, 32 to 60; the first match stays.
        for (int i = 32; i < 61; i++) {
            auth[1044] = (byte) i;
            if ((sha1_32(auth) == -693171968) == false) {
                continue;
            }
            break;
        }


        // Byte 1045 has 17 candidates, 49 to 65; the first match stays.
        for (int i = 49; i < 66; i++) {
            auth[1045] = (byte) i;
            if ((sha1_32(auth) == 590755313) == false) {
                continue;
            }
            break;
        }


        // Byte 1046 has 17 candidates, -114 to -98; the first match stays.
        for (int i = -114; i < -97; i++) {
            auth[1046] = (byte) i;
            if ((sha1_32(auth) == 1651601637) == false) {
                continue;
            }
            break;
        }


        // Byte 1047 has 19 candidates, -2 to 16; the first match stays.
        for (int i = -2; i < 17; i++) {
            auth[1047] = (byte) i;
            if ((sha1_32(auth) == 1100246485) == false) {
                continue;
            }
            break;
        }


        // Byte 1048 has 5 candidates, 54 to 58; the first match stays.
        for (int i = 54; i < 59; i++) {
            auth[1048] = (byte) i;
            if ((sha1_32(auth) == 340260357) == false) {
                continue;
            }
            break;
        }


        // Byte 1049 has 21 candidates, 88 to 108; the first match stays.
        for (int i = 88; i < 109; i++) {
            auth[1049] = (byte) i;
            if ((sha1_32(auth) == -411328910) == false) {
                continue;
            }
            break;
        }


        // Byte 1050 has 17 candidates, -122 to -106; the first match stays.
        for (int i = -122; i < -105; i++) {
            auth[1050] = (byte) i;
            if ((sha1_32(auth) == -1129192533) == false) {
                continue;
            }
            break;
        }


        // Byte 1051 has 16 candidates, -16 to -1; the first match stays.
        for (int i = -16; i < 0; i++) {
            auth[1051] = (byte) i;
            if ((sha1_32(auth) == 1262796191) == false) {
                continue;
            }
            break;
        }


        // Byte 1052 has 14 candidates, 31 to 44; the first match stays.
        for (int i = 31; i < 45; i++) {
            auth[1052] = (byte) i;
            if ((sha1_32(auth) == -1958619861) == false) {
                continue;
            }
            break;
        }


        // Byte 1053 has 23 candidates, -126 to -104; the first match stays.
        for (int i = -126; i < -103; i++) {
            auth[1053] = (byte) i;
            if ((sha1_32(auth) == 446840086) == false) {
                continue;
            }
            break;
        }


        // Byte 1054 has 20 candidates, -77 to -58; the first match stays.
        for (int i = -77; i < -57; i++) {
            auth[1054] = (byte) i;
            if ((sha1_32(auth) == 135181306) == false) {
                continue;
            }
            break;
        }


        // Byte 1055 has 20 candidates, -71 to -52; the first match stays.
        for (int i = -71; i < -51; i++) {
            auth[1055] = (byte) i;
            if ((sha1_32(auth) == -2142683903) == false) {
                continue;
            }
            break;
        }


        // Byte 1056 has 27 candidates, 101 to 127; the first match stays.
        for (int i = 101; i < 128; i++) {
            auth[1056] = (byte) i;
            if ((sha1_32(auth) == -22760440) == false) {
                continue;
            }
            break;
        }


        // Byte 1057 has 29 candidates, 5 to 33; the first match stays.
        for (int i = 5; i < 34; i++) {
            auth[1057] = (byte) i;
            if ((sha1_32(auth) == -1435147543) == false) {
                continue;
            }
            break;
        }


        // Byte 1058 has 26 candidates, 52 to 77; the first match stays.
        for (int i = 52; i < 78; i++) {
            auth[1058] = (byte) i;
            if ((sha1_32(auth) == 1651924779) == false) {
                continue;
            }
            break;
        }


        // Byte 1059 has 4 candidates, -88 to -85; the first match stays.
        for (int i = -88; i < -84; i++) {
            auth[1059] = (byte) i;
            if ((sha1_32(auth) == 542841087) == false) {
                continue;
            }
            break;
        }


        // Byte 1060 has 25 candidates, 65 to 89; the first match stays.
        for (int i = 65; i < 90; i++) {
            auth[1060] = (byte) i;
            if ((sha1_32(auth) == 966527827) == false) {
                continue;
            }
            break;
        }


        // Byte 1061 has 20 candidates, -79 to -60; the first match stays.
        for (int i = -79; i < -59; i++) {
            auth[1061] = (byte) i;
            if ((sha1_32(auth) == 204634029) == false) {
                continue;
            }
            break;
        }


        // Byte 1062 has 25 candidates, -42 to -18; the first match stays.
        for (int i = -42; i < -17; i++) {
            auth[1062] = (byte) i;
            if ((sha1_32(auth) == 753560463) == false) {
                continue;
            }
            break;
        }


        // Byte 1063 has 18 candidates, -98 to -81; the first match stays.
        for (int i = -98; i < -80; i++) {
            auth[1063] = (byte) i;
            if ((sha1_32(auth) == 1980183669) == false) {
                continue;
            }
            break;
        }


        // Byte 1064 has 24 candidates, 67 to 90; the first match stays.
        for (int i = 67; i < 91; i++) {
            auth[1064] = (byte) i;
            if ((sha1_32(auth) == 1276062713) == false) {
                continue;
            }
            break;
        }


        // Byte 1065 has 3 candidates, -65 to -63; the first match stays.
        for (int i = -65; i < -62; i++) {
            auth[1065] = (byte) i;
            if ((sha1_32(auth) == -1161646958) == false) {
                continue;
            }
            break;
        }


        // Byte 1066 has 24 candidates, -86 to -63; the first match stays.
        for (int i = -86; i < -62; i++) {
            auth[1066] = (byte) i;
            if ((sha1_32(auth) == 1422186992) == false) {
                continue;
            }
            break;
        }


        // Byte 1067 has 22 candidates, 77 to 98; the first match stays.
        for (int i = 77; i < 99; i++) {
            auth[1067] = (byte) i;
            if ((sha1_32(auth) == 472428393) == false) {
                continue;
            }
            break;
        }


        // Byte 1068 has 7 candidates, 85 to 91; the first match stays.
        for (int i = 85; i < 92; i++) {
            auth[1068] = (byte) i;
            if ((sha1_32(auth) == 1594548965) == false) {
                continue;
            }
            break;
        }


        // Byte 1069 has 14 candidates, 52 to 65; the first match stays.
        for (int i = 52; i < 66; i++) {
            auth[1069] = (byte) i;
            if ((sha1_32(auth) == -677299208) == false) {
                continue;
            }
            break;
        }


        // Byte 1070 has 18 candidates, 108 to 125; the first match stays.
        for (int i = 108; i < 126; i++) {
            auth[1070] = (byte) i;
            if ((sha1_32(auth) == -180958489) == false) {
                continue;
            }
            break;
        }


        // Byte 1071 has 23 candidates, 105 to 127; the first match stays.
        for (int i = 105; i < 128; i++) {
            auth[1071] = (byte) i;
            if ((sha1_32(auth) == 1186204951) == false) {
                continue;
            }
            break;
        }


        // Byte 1072 has 29 candidates, 79 to 107; the first match stays.
        for (int i = 79; i < 108; i++) {
            auth[1072] = (byte) i;
            if ((sha1_32(auth) == -466385822) == false) {
                continue;
            }
            break;
        }


        // Byte 1073 has 8 candidates, 107 to 114; the first match stays.
        for (int i = 107; i < 115; i++) {
            auth[1073] = (byte) i;
            if ((sha1_32(auth) == -1589302011) == false) {
                continue;
            }
            break;
        }


        // Byte 1074 has 23 candidates, 105 to 127; the first match stays.
        for (int i = 105; i < 128; i++) {
            auth[1074] = (byte) i;
            if ((sha1_32(auth) == 1225517508) == false) {
                continue;
            }
            break;
        }


        // Byte 1075 has 13 candidates, -65 to -53; the first match stays.
        for (int i = -65; i < -52; i++) {
            auth[1075] = (byte) i;
            if ((sha1_32(auth) == 1067101952) == false) {
                continue;
            }
            break;
        }


        // Byte 1076 has 12 candidates, 30 to 41; the first match stays.
        for (int i = 30; i < 42; i++) {
            auth[1076] = (byte) i;
            if ((sha1_32(auth) == 567106656) == false) {
                continue;
            }
            break;
        }


        // Byte 1077 has 17 candidates, 89 to 105; the first match stays.
        for (int i = 89; i < 106; i++) {
            auth[1077] = (byte) i;
            if ((sha1_32(auth) == -1560558902) == false) {
                continue;
            }
            break;
        }


        // Byte 1078 has 7 candidates, -117 to -111; the first match stays.
        for (int i = -117; i < -110; i++) {
            auth[1078] = (byte) i;
            if ((sha1_32(auth) == -1817111622) == false) {
                continue;
            }
            break;
        }


        // Byte 1079 has 16 candidates, 20 to 35; the first match stays.
        for (int i = 20; i < 36; i++) {
            auth[1079] = (byte) i;
            if ((sha1_32(auth) == -425538466) == false) {
                continue;
            }
            break;
        }


        // Byte 1080 has 13 candidates, -128 to -116; the first match stays.
        for (int i = -128; i < -115; i++) {
            auth[1080] = (byte) i;
            if ((sha1_32(auth) == 1570302498) == false) {
                continue;
            }
            break;
        }


        // Byte 1081 has 9 candidates, -17 to -9; the first match stays.
        for (int i = -17; i < -8; i++) {
            auth[1081] = (byte) i;
            if ((sha1_32(auth) == 1272157838) == false) {
                continue;
            }
            break;
        }


        // Byte 1082 has 6 candidates, 90 to 95; the first match stays.
        for (int i = 90; i < 96; i++) {
            auth[1082] = (byte) i;
            if ((sha1_32(auth) == 751223979) == false) {
                continue;
            }
            break;
        }


        // Byte 1083 has 31 candidates, 40 to 70; the first match stays.
        for (int i = 40; i < 71; i++) {
            auth[1083] = (byte) i;
            if ((sha1_32(auth) == 996507056) == false) {
                continue;
            }
            break;
        }


        // Byte 1084 has 5 candidates, 123 to 127; the first match stays.
        for (int i = 123; i < 128; i++) {
            auth[1084] = (byte) i;
            if ((sha1_32(auth) == -1110425828) == false) {
                continue;
            }
            break;
        }


        // Byte 1085 has a single candidate, 35, so the byte ends as 35 whether or not the hash
        // check passes.
        for (int i = 35; i < 36; i++) {
            auth[1085] = (byte) i;
            if ((sha1_32(auth) == -1933075870) == false) {
                continue;
            }
            break;
        }


        // Byte 1086 has 19 candidates, 69 to 87; the first match stays.
        for (int i = 69; i < 88; i++) {
            auth[1086] = (byte) i;
            if ((sha1_32(auth) == -1558845738) == false) {
                continue;
            }
            break;
        }


        // Byte 1087 has 27 candidates, -46 to -20; the first match stays.
        for (int i = -46; i < -19; i++) {
            auth[1087] = (byte) i;
            if ((sha1_32(auth) == -258488300) == false) {
                continue;
            }
            break;
        }


        // Byte 1088 has 10 candidates, 26 to 35; the first match stays.
        for (int i = 26; i < 36; i++) {
            auth[1088] = (byte) i;
            if ((sha1_32(auth) == -785648242) == false) {
                continue;
            }
            break;
        }


        // Byte 1089 has 15 candidates, -115 to -101; the first match stays.
        for (int i = -115; i < -100; i++) {
            auth[1089] = (byte) i;
            if ((sha1_32(auth) == 563105648) == false) {
                continue;
            }
            break;
        }


        // Byte 1090 has 15 candidates, 113 to 127; the first match stays.
        for (int i = 113; i < 128; i++) {
            auth[1090] = (byte) i;
            if ((sha1_32(auth) == 463960119) == false) {
                continue;
            }
            break;
        }


        // Byte 1091 has 22 candidates, -74 to -53; the first match stays.
        for (int i = -74; i < -52; i++) {
            auth[1091] = (byte) i;
            if ((sha1_32(auth) == -1094930389) == false) {
                continue;
            }
            break;
        }


        // Byte 1092 has 13 candidates, -124 to -112; the first match stays.
        for (int i = -124; i < -111; i++) {
            auth[1092] = (byte) i;
            if ((sha1_32(auth) == 998004842) == false) {
                continue;
            }
            break;
        }


        // Byte 1093 has 9 candidates, -18 to -10; the first match stays.
        for (int i = -18; i < -9; i++) {
            auth[1093] = (byte) i;
            if ((sha1_32(auth) == 2052465804) == false) {
                continue;
            }
            break;
        }


        // Byte 1094 has 20 candidates, 43 to 62; the first match stays.
        for (int i = 43; i < 63; i++) {
            auth[1094] = (byte) i;
            if ((sha1_32(auth) == -170264354) == false) {
                continue;
            }
            break;
        }


        // Byte 1095 has 15 candidates, -82 to -68; the first match stays.
        for (int i = -82; i < -67; i++) {
            auth[1095] = (byte) i;
            if ((sha1_32(auth) == -490621776) == false) {
                continue;
            }
            break;
        }


        // Byte 1096 has 26 candidates, -14 to 11; the first match stays.
        for (int i = -14; i < 12; i++) {
            auth[1096] = (byte) i;
            if ((sha1_32(auth) == 1160819925) == false) {
                continue;
            }
            break;
        }


        // Byte 1097 has 19 candidates, -89 to -71; the first match stays.
        for (int i = -89; i < -70; i++) {
            auth[1097] = (byte) i;
            if ((sha1_32(auth) == 1686199980) == false) {
                continue;
            }
            break;
        }


        // Byte 1098 has 3 candidates, 105 to 107; the first match stays.
        for (int i = 105; i < 108; i++) {
            auth[1098] = (byte) i;
            if ((sha1_32(auth) == -1645984336) == false) {
                continue;
            }
            break;
        }


        // Byte 1099 has 2 candidates, 65 and 66; the first match stays.
        for (int i = 65; i < 67; i++) {
            auth[1099] = (byte) i;
            if ((sha1_32(auth) == -2010207112) == false) {
                continue;
            }
            break;
        }


        // Byte 1100 has 18 candidates, 9 to 26; the first match stays.
        for (int i = 9; i < 27; i++) {
            auth[1100] = (byte) i;
            if ((sha1_32(auth) == 1911093546) == false) {
                continue;
            }
            break;
        }


        // Byte 1101 has 21 candidates, -128 to -108; the first match stays.
        for (int i = -128; i < -107; i++) {
            auth[1101] = (byte) i;
            if ((sha1_32(auth) == -712837467) == false) {
                continue;
            }
            break;
        }


        // Byte 1102 has 22 candidates, 39 to 60; the first match stays.
        for (int i = 39; i < 61; i++) {
            auth[1102] = (byte) i;
            if ((sha1_32(auth) == -1485323968) == false) {
                continue;
            }
            break;
        }


        // Byte 1103 has 21 candidates, -112 to -92; the first match stays.
        for (int i = -112; i < -91; i++) {
            auth[1103] = (byte) i;
            if ((sha1_32(auth) == 571441312) == false) {
                continue;
            }
            break;
        }


        // Byte 1104 has 24 candidates, 21 to 44; the first match stays.
        for (int i = 21; i < 45; i++) {
            auth[1104] = (byte) i;
            if ((sha1_32(auth) == 811610281) == false) {
                continue;
            }
            break;
        }


        // Byte 1105 has 11 candidates, -29 to -19; the first match stays.
        for (int i = -29; i < -18; i++) {
            auth[1105] = (byte) i;
            if ((sha1_32(auth) == -453799987) == false) {
                continue;
            }
            break;
        }


        // Byte 1106 has 17 candidates, -13 to 3; the first match stays.
        for (int i = -13; i < 4; i++) {
            auth[1106] = (byte) i;
            if ((sha1_32(auth) == 1424359656) == false) {
                continue;
            }
            break;
        }


        // Byte 1107 has 21 candidates, 16 to 36; the first match stays.
        for (int i = 16; i < 37; i++) {
            auth[1107] = (byte) i;
            if ((sha1_32(auth) == -790127619) == false) {
                continue;
            }
            break;
        }


        // Byte 1108 has 15 candidates, -8 to 6; the first match stays.
        for (int i = -8; i < 7; i++) {
            auth[1108] = (byte) i;
            if ((sha1_32(auth) == -1964942256) == false) {
                continue;
            }
            break;
        }


        // Byte 1109 has 9 candidates, -4 to 4; the first match stays.
        for (int i = -4; i < 5; i++) {
            auth[1109] = (byte) i;
            if ((sha1_32(auth) == 721544685) == false) {
                continue;
            }
            break;
        }


        // Byte 1110 has 17 candidates, 77 to 93; the first match stays.
        for (int i = 77; i < 94; i++) {
            auth[1110] = (byte) i;
            if ((sha1_32(auth) == 889362234) == false) {
                continue;
            }
            break;
        }


        // Byte 1111 has 22 candidates, 35 to 56; the first match stays.
        for (int i = 35; i < 57; i++) {
            auth[1111] = (byte) i;
            if ((sha1_32(auth) == 16582979) == false) {
                continue;
            }
            break;
        }


        // Byte 1112 has 14 candidates, 26 to 39; the first match stays.
        for (int i = 26; i < 40; i++) {
            auth[1112] = (byte) i;
            if ((sha1_32(auth) == 1760471793) == false) {
                continue;
            }
            break;
        }


        // Byte 1113 has 19 candidates, 88 to 106; the first match stays.
        for (int i = 88; i < 107; i++) {
            auth[1113] = (byte) i;
            if ((sha1_32(auth) == 645916591) == false) {
                continue;
            }
            break;
        }


        // Byte 1114 has 22 candidates, -44 to -23; the first match stays.
        for (int i = -44; i < -22; i++) {
            auth[1114] = (byte) i;
            if ((sha1_32(auth) == -941754271) == false) {
                continue;
            }
            break;
        }


        // Byte 1115 has 23 candidates, 4 to 26; the first match stays.
        for (int i = 4; i < 27; i++) {
            auth[1115] = (byte) i;
            if ((sha1_32(auth) == -410181499) == false) {
                continue;
            }
            break;
        }


        // Byte 1116 has 9 candidates, 44 to 52; the first match stays.
        for (int i = 44; i < 53; i++) {
            auth[1116] = (byte) i;
            if ((sha1_32(auth) == -1282222769) == false) {
                continue;
            }
            break;
        }


        // Byte 1117 has 15 candidates, 83 to 97; the first match stays.
        for (int i = 83; i < 98; i++) {
            auth[1117] = (byte) i;
            if ((sha1_32(auth) == 346873400) == false) {
                continue;
            }
            break;
        }


        // Byte 1118 has 16 candidates, -128 to -113; the first match stays.
        for (int i = -128; i < -112; i++) {
            auth[1118] = (byte) i;
            if ((sha1_32(auth) == 677139722) == false) {
                continue;
            }
            break;
        }


        // Byte 1119 has 7 candidates, 61 to 67; the first match stays.
        for (int i = 61; i < 68; i++) {
            auth[1119] = (byte) i;
            if ((sha1_32(auth) == 199900899) == false) {
                continue;
            }
            break;
        }


        // Byte 1120 has 20 candidates, 52 to 71; the first match stays.
        for (int i = 52; i < 72; i++) {
            auth[1120] = (byte) i;
            if ((sha1_32(auth) == -1941150770) == false) {
                continue;
            }
            break;
        }


        // Byte 1121 has 22 candidates, 10 to 31; the first match stays.
        for (int i = 10; i < 32; i++) {
            auth[1121] = (byte) i;
            if ((sha1_32(auth) == -1051993406) == false) {
                continue;
            }
            break;
        }


        // Byte 1122 has 14 candidates, 33 to 46; the first match stays.
        for (int i = 33; i < 47; i++) {
            auth[1122] = (byte) i;
            if ((sha1_32(auth) == 427836275) == false) {
                continue;
            }
            break;
        }


        // Byte 1123 has 25 candidates, -127 to -103; the first match stays.
        for (int i = -127; i < -102; i++) {
            auth[1123] = (byte) i;
            if ((sha1_32(auth) == -308844209) == false) {
                continue;
            }
            break;
        }


        // Byte 1124 has 24 candidates, -112 to -89; the first match stays.
        for (int i = -112; i < -88; i++) {
            auth[1124] = (byte) i;
            if ((sha1_32(auth) == 1985891123) == false) {
                continue;
            }
            break;
        }


        // Byte 1125 has 21 candidates, -89 to -69; the first match stays.
        for (int i = -89; i < -68; i++) {
            auth[1125] = (byte) i;
            if ((sha1_32(auth) == -773741078) == false) {
                continue;
            }
            break;
        }


        // Byte 1126 has 17 candidates, -85 to -69; the first match stays.
        for (int i = -85; i < -68; i++) {
            auth[1126] = (byte) i;
            if ((sha1_32(auth) == 1831630067) == false) {
                continue;
            }
            break;
        }


        // Byte 1127 has 14 candidates, 23 to 36; the first match stays.
        for (int i = 23; i < 37; i++) {
            auth[1127] = (byte) i;
            if ((sha1_32(auth) == -555331578) == false) {
                continue;
            }
            break;
        }


        // Byte 1128 has 21 candidates, 2 to 22; the first match stays.
        for (int i = 2; i < 23; i++) {
            auth[1128] = (byte) i;
            if ((sha1_32(auth) == -279437159) == false) {
                continue;
            }
            break;
        }


        // Byte 1129 has 22 candidates, 52 to 73; the first match stays.
        for (int i = 52; i < 74; i++) {
            auth[1129] = (byte) i;
            if ((sha1_32(auth) == -1209716952) == false) {
                continue;
            }
            break;
        }


        // Byte 1130, the last index, has 24 candidates, -89 to -66. Its hash covers the finished
        // array, with no zero tail left.
        for (int i = -89; i < -65; i++) {
            auth[1130] = (byte) i;
            if ((sha1_32(auth) == -1085824244) == false) {
                continue;
            }
            break;
        }
        // Every one of the 1131 indexes has been written by exactly one loop, since no range is
        // empty. The caller receives the array itself, and no check confirms that the last hash
        // matched.
        return auth;
    }
    /*
     * 取data的SHA1摘要前四字节，按大端组成int；出错时返回0
     */

    public static int sha1_32(byte[] data) {
        // Will hold the 20-byte SHA-1 digest; only its first four bytes are used.
        byte[] onSelsign;
        // Starts at 0, the same value the catch block returns when hashing fails.
        int onInt = 0;
        try {
            // A fresh MessageDigest is created on each call, so no digest state carries over
            // between the many calls made from computeAuthKey. If no provider offers the "SHA1"
            // name, getInstance throws, and that is caught below.
            MessageDigest m = MessageDigest.getInstance("SHA1");
            // digest hashes the whole input array in one step and resets the digest object.
            onSelsign = m.digest(data);

            // Builds the int big-endian from digest bytes 0 to 3. The & 0xff stops sign extension
            // of negative bytes; the shifted fields never overlap, so + acts like |. Example:
            // digest bytes 0x80, 0x00, 0x00, 0x01 give 0x80000001, which is -2147483647 as an int.
            onInt = ((onSelsign[0] & 0xff) << 24) +
                    ((onSelsign[1] & 0xff) << 16) +
                    ((onSelsign[2] & 0xff) << 8) +
                    ((onSelsign[3] & 0xff) << 0);
            // Returns only 32 of the 160 digest bits, so different arrays can share a result;
            // computeAuthKey accepts the first candidate that produces the target.
            return onInt;
        } catch (Exception e) {
            // Any exception, including a missing algorithm, yields 0. computeAuthKey then treats 0
            // as an ordinary hash and compares it against each target.
            return 0;
        }
    }

}
