/*
 * Holds a fixed set of package-signing signatures and checks whether an installed package carries
 * any of them. Each signature is built once, when the class is initialized, by Base64-decoding an
 * embedded string into an Android Signature. Static initializers run in source order: the four
 * fields above the static block are decoded first, then the two blobs whose results are dropped,
 * then the last two fields. A malformed string anywhere fails initialization of the whole class.
 * Callers pass a PackageInfo and any subset of the public constants to hasAnySignature, which
 * compares every installed signature with every supplied one and stops at the first equal pair.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

/**
 * Every member is static, so callers use the constants and hasAnySignature without creating an
 * instance; the first use of the class triggers all six field decodes plus the two in the static
 * block.
 */
public final class KnownSignatures {
    /**
     * Decoded once at class initialization and shared by all callers as the same Signature object.
     * The concatenated literals form a single string before decodeSignature receives it, so the
     * split across source lines adds nothing to the decoded bytes.
     */
    public static final Signature firstKnownSignature = decodeSignature(
            "MIIDuTCCAqGgAwIBAgIJAJ5sYs0DwTtAMA0GCSqGSIb3DQEBBQUAMHMxCzAJBg"
            + "NVBAYTAlVTMRMwEQYDVQQIDApDYWxpZm9ybmlhMRYwFAYDVQQHDA1Nb3VudGFp"
            + "biBWaWV3MRQwEgYDVQQKDAtHb29nbGUgSW5jLjEQMA4GA1UECwwHQW5kcm9pZD"
            + "EPMA0GA1UEAwwGdnJjb3JlMB4XDTE2MDEyMDA1MjE0NVoXDTQzMDYwNzA1MjE0"
            + "NVowczELMAkGA1UEBhMCVVMxEzARBgNVBAgMCkNhbGlmb3JuaWExFjAUBgNVBA"
            + "cMDU1vdW50YWluIFZpZXcxFDASBgNVBAoMC0dvb2dsZSBJbmMuMRAwDgYDVQQL"
            + "DAdBbmRyb2lkMQ8wDQYDVQQDDAZ2cmNvcmUwggEiMA0GCSqGSIb3DQEBAQUAA4"
            + "IBDwAwggEKAoIBAQDOWHL268X/9Rb3z5JMO2gfGKzYkaZbWpa5rkJGYxk97U13"
            + "ptjJWCmLj6GCwFgb4E3XOY+dT+Lwtpypu8HWuC88v28yHrP4db3idvqZgRGt7p"
            + "qCsZ8OwLO0axt7lZbHmyjDXMhGZv6b3gU26QSiJl90U7q0kJDE7puyln05PTbk"
            + "QQuAK3BwGQfPahLvzYiKPpOoQ15Ly7D74+uz7iw77CYLQsr3aQveeJCC1CCdC9"
            + "K3pWqaszaIPu2IhjLeVBGD1clWbJ29bS58eCsCFR4hQpOU7NndrJ+CiyibNZ07"
            + "EmQxX25qjdgu6WRxp7fHMw+aZJy/u90WfXcb6/ArpSLdEjY1AgMBAAGjUDBOMB"
            + "0GA1UdDgQWBBTg9K8anPkFlHUNEBENPAqgTvm50DAfBgNVHSMEGDAWgBTg9K8a"
            + "nPkFlHUNEBENPAqgTvm50DAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4"
            + "IBAQA/Pm+xcYEJZm7bbLabnEYLeWcB/OkDoE5rggmaEB3hJuy4pqcpNo8FaTvu"
            + "QaEPwIZxdr+wyJdTR4ZouCsDOISAySddYL0vFDtR1DeT8GpJX0PIQpebbO7Hp9"
            + "tgl4RYecoznZXO/MRlKztLRYQ8QfRyZ+gz+dXazxjempI0ibzSUG7lDC1tbVzV"
            + "d5r3ZOZB5PteEPUbL/odpd3qJQ/pQcqA3bWo+rhHTmjuzOdLLvZvwjz6JCK0V9"
            + "ts+x2DCrpNvou1Kaqu0PR4WNik5YqBwOaU6D+KZ1Rd59XOCbYlf5ga33SEtJ5X"
            + "e4+9J5sTcE/jXLYj3IyI98QDKPtiJq5p4DpZ");

    /**
     * A separate constant decoded the same way as the first. A package matches it only if one of
     * its signatures has exactly these bytes, so callers that want to accept several variants pass
     * each one to hasAnySignature.
     */
    public static final Signature secondKnownSignature = decodeSignature(
            "MIIDuTCCAqGgAwIBAgIJAOyCeaG1M1i8MA0GCSqGSIb3DQEBBQUAMHMxCzAJBg"
            + "NVBAYTAlVTMRMwEQYDVQQIDApDYWxpZm9ybmlhMRYwFAYDVQQHDA1Nb3VudGFp"
            + "biBWaWV3MRQwEgYDVQQKDAtHb29nbGUgSW5jLjEQMA4GA1UECwwHQW5kcm9pZD"
            + "EPMA0GA1UEAwwGdnJjb3JlMB4XDTE2MDEyMDA1MjE0NFoXDTQzMDYwNzA1MjE0"
            + "NFowczELMAkGA1UEBhMCVVMxEzARBgNVBAgMCkNhbGlmb3JuaWExFjAUBgNVBA"
            + "cMDU1vdW50YWluIFZpZXcxFDASBgNVBAoMC0dvb2dsZSBJbmMuMRAwDgYDVQQL"
            + "DAdBbmRyb2lkMQ8wDQYDVQQDDAZ2cmNvcmUwggEiMA0GCSqGSIb3DQEBAQUAA4"
            + "IBDwAwggEKAoIBAQC4bQmXAJecoOHgskWm0YHQkGifyF7j3d6RfYFX9mgY9miq"
            + "g2LPbRXFgUnT10EhKQ+vcZtyhkxPMIs1cxudOQeeURurZ/+ufH0GZyfgWBd6km"
            + "9Ee4VW7vGr1ZPgv2AbAgDD+PK324cJWD1G6SOlpTO1p9dCLsflWvpu5XnJV0/s"
            + "4/TvaooL2Mo//h+xglhM7lV9UzZGdcde0K/qhR5z6l1AJ6fVBf551YJ6PV7hek"
            + "/XO0HQZstfLxaSPdOO4Kk0RxzNBbcnKOkoNMZ2DczGl/p2T8QElWz4qYvTYvNj"
            + "Jjfw1CZvMMrVPvfqW88aKoQpdzfH0Rydgw3Y2ixtNgIZtB5/AgMBAAGjUDBOMB"
            + "0GA1UdDgQWBBRguTHVQL8376tckHNrBr9d1ofOkTAfBgNVHSMEGDAWgBRguTHV"
            + "QL8376tckHNrBr9d1ofOkTAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4"
            + "IBAQAsJHzMpt1EVeo0IYg1otZAt2VMATYsG1QRa3zsw/4SsTJsUrJesDGJUIzJ"
            + "CMLxvTGXGrW3yD1l6XufFMNFW+42Dai9NiJbbhRbOSFzYXuw9jxUP6WXNhGk9O"
            + "jlApZK0ZZSWJD0CKHRl6k7rrx2Z5wPAnzWSfzPRY1Gk7gNoORQzql4QzZKlRvo"
            + "ljhOAyNsjPdo3TGBxgtT1M2J0GlR/6/+TTUyjiv1zqecRd7UAMshlz/dNDvgC+"
            + "uaIy6NT++B8vOVZZhBYWjECawkBy9qH4ZXUwWJ+luhSnDk9R0GEDG0PZ3TLi9F"
            + "YQKemaG1ORCsQIIxcOsw2IszL/dEJ2CEf/HT");

    /**
     * Initialized after the two fields above, because static field initializers run in textual
     * order; if decoding here throws, later fields and the static block are never reached.
     */
    public static final Signature thirdKnownSignature = decodeSignature(
            "MIICpzCCAmWgAwIBAgIEUAV8QjALBgcqhkjOOAQDBQAwNzELMAkGA1UEBhMCVV"
            + "MxEDAOBgNVBAoTB0FuZHJvaWQxFjAUBgNVBAMTDUFuZHJvaWQgRGVidWcwHhcN"
            + "MTIwNzE3MTQ1MjUwWhcNMjIwNzE1MTQ1MjUwWjA3MQswCQYDVQQGEwJVUzEQMA"
            + "4GA1UEChMHQW5kcm9pZDEWMBQGA1UEAxMNQW5kcm9pZCBEZWJ1ZzCCAbcwggEs"
            + "BgcqhkjOOAQBMIIBHwKBgQD9f1OBHXUSKVLfSpwu7OTn9hG3UjzvRADDHj+Atl"
            + "EmaUVdQCJR+1k9jVj6v8X1ujD2y5tVbNeBO4AdNG/yZmC3a5lQpaSfn+gEexAi"
            + "wk+7qdf+t8Yb+DtX58aophUPBPuD9tPFHsMCNVQTWhaRMvZ1864rYdcq7/IiAx"
            + "md0UgBxwIVAJdgUI8VIwvMspK5gqLrhAvwWBz1AoGBAPfhoIXWmz3ey7yrXDa4"
            + "V7l5lK+7+jrqgvlXTAs9B4JnUVlXjrrUWU/mcQcQgYC0SRZxI+hMKBYTt88JMo"
            + "zIpuE8FnqLVHyNKOCjrh4rs6Z1kW6jfwv6ITVi8ftiegEkO8yk8b6oUZCJqIPf"
            + "4VrlnwaSi2ZegHtVJWQBTDv+z0kqA4GEAAKBgGrRG9fVZtJ69DnALkForP1FtL"
            + "6FvJmMe5uOHHdUaT+MDUKKpPzhEISBOEJPpozRMFJO7/bxNzhjgi+mNymL/k1G"
            + "oLhmZe7wQRc5AQNbHIBqoxgYDTA6qMyeWSPgam+r+nVoPEU7sgd3fPL958+xmx"
            + "QwOBSqHfe0PVsiK1cGtIuUMAsGByqGSM44BAMFAAMvADAsAhQJ0tGwRwIptb7S"
            + "kCZh0RLycMXmHQIUZ1ACBqeAULp4rscXTxYEf4Tqovc=");

    /**
     * The last field decoded before the static block; any code that reads it, directly or through
     * hasAnySignature, forces the whole class to initialize first, including every decode below.
     */
    public static final Signature fourthKnownSignature = decodeSignature(
            "MIIEqDCCA5CgAwIBAgIJANWFuGx90071MA0GCSqGSIb3DQEBBAUAMIGUMQswCQYD"
            + "VQQGEwJVUzETMBEGA1UECBMKQ2FsaWZvcm5pYTEWMBQGA1UEBxMNTW91bnRhaW"
            + "4gVmlldzEQMA4GA1UEChMHQW5kcm9pZDEQMA4GA1UECxMHQW5kcm9pZDEQMA4G"
            + "A1UEAxMHQW5kcm9pZDEiMCAGCSqGSIb3DQEJARYTYW5kcm9pZEBhbmRyb2lkLm"
            + "NvbTAeFw0wODA0MTUyMzM2NTZaFw0zNTA5MDEyMzM2NTZaMIGUMQswCQYDVQQG"
            + "EwJVUzETMBEGA1UECBMKQ2FsaWZvcm5pYTEWMBQGA1UEBxMNTW91bnRhaW4gVm"
            + "lldzEQMA4GA1UEChMHQW5kcm9pZDEQMA4GA1UECxMHQW5kcm9pZDEQMA4GA1UE"
            + "AxMHQW5kcm9pZDEiMCAGCSqGSIb3DQEJARYTYW5kcm9pZEBhbmRyb2lkLmNvbT"
            + "CCASAwDQYJKoZIhvcNAQEBBQADggENADCCAQgCggEBANbOLggKv+IxTdGNs8/T"
            + "GFy0PTP6DHThvbbR24kT9ixcOd9W+EaBPWW+wPPKQmsHxajtWjmQwWfna8mZuS"
            + "eJS48LIgAZlKkpFeVyxW0qMBujb8X8ETrWy550NaFtI6t9+u7hZeTfHwqNvacK"
            + "hp1RbE6dBRGWynwMVX8XW8N1+UjFaq6GCJukT4qmpN2afb8sCjUigq0GuMwYXr"
            + "FVee74bQgLHWGJwPmvmLHC69EH6kWr22ijx4OKXlSIx2xT1AsSHee70w5iDBiK"
            + "4aph27yH3TxkXy9V89TDdexAcKk/cVHYNnDBapcavl7y0RiQ4biu8ymM8Ga/nm"
            + "zhRKya6G0cGw8CAQOjgfwwgfkwHQYDVR0OBBYEFI0cxb6VTEM8YYY6FbBMvAPy"
            + "T+CyMIHJBgNVHSMEgcEwgb6AFI0cxb6VTEM8YYY6FbBMvAPyT+CyoYGapIGXMI"
            + "GUMQswCQYDVQQGEwJVUzETMBEGA1UECBMKQ2FsaWZvcm5pYTEWMBQGA1UEBxMN"
            + "TW91bnRhaW4gVmlldzEQMA4GA1UEChMHQW5kcm9pZDEQMA4GA1UECxMHQW5kcm"
            + "9pZDEQMA4GA1UEAxMHQW5kcm9pZDEiMCAGCSqGSIb3DQEJARYTYW5kcm9pZEBh"
            + "bmRyb2lkLmNvbYIJANWFuGx90071MAwGA1UdEwQFMAMBAf8wDQYJKoZIhvcNAQ"
            + "EEBQADggEBABnTDPEF+3iSP0wNfdIjIz1AlnrPzgAIHVvXxunW7SBrDhEglQZB"
            + "bKJEk5kT0mtKoOD1JMrSu1xuTKEBahWRbqHsXclaXjoBADb0kkjVEJu/Lh5hgY"
            + "ZnOjvlba8Ld7HCKePCVePoTJBdI4fvugnL8TsgK05aIskyY0hKI9L8KfqfGTl1"
            + "lzOv2KoWD0KWwtAWPoGChZxmQ+nBli+gwYMzM1vAkP+aayLe0a1EQimlOalO76"
            + "2r0GXO0ks+UeXde2Z4e+8S/pf7pITEI/tP+MxJTALw9QUWEv9lKTk+jkbqxbsh"
            + "8nfBUapfKqYn0eidpwq2AzVp3juYl7//fKnaPhJD9gs=");

    // These two are decoded during class initialization but not kept.
    static {
        // The resulting Signature is discarded, but Base64 decoding still runs, so malformed text
        // here throws out of the static block and leaves the class unusable, just as a bad field
        // initializer would.
        decodeSignature(
                "MIIDyzCCArOgAwIBAgIJAPOIstBNzgorMA0GCSqGSIb3DQEBCwUAMHwxCzAJBg"
                + "NVBAYTAlVTMRMwEQYDVQQIDApDYWxpZm9ybmlhMRYwFAYDVQQHDA1Nb3VudGFp"
                + "biBWaWV3MRQwEgYDVQQKDAtHb29nbGUgSW5jLjEQMA4GA1UECwwHQW5kcm9pZD"
                + "EYMBYGA1UEAwwPdnJfaW5wdXRfbWV0aG9kMB4XDTE2MDgwOTIyMTAyMloXDTQz"
                + "MTIyNjIyMTAyMlowfDELMAkGA1UEBhMCVVMxEzARBgNVBAgMCkNhbGlmb3JuaWEx"
                + "FjAUBgNVBAcMDU1vdW50YWluIFZpZXcxFDASBgNVBAoMC0dvb2dsZSBJbmMuMRAw"
                + "DgYDVQQLDAdBbmRyb2lkMRgwFgYDVQQDDA92cl9pbnB1dF9tZXRob2QwggEiMA0G"
                + "CSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDGoQihmVZcFkfE5aXfZLt1iviMANJR"
                + "3Vqq/zd6O8i1XngUX0tIQHYofRl6OkS7iwK8vnLJ8E55q1oa8Y+LYLfULmWzYJe6"
                + "7g1CTei2d+4B1HvlOPpI1WNbFP3NsAxBPQwAlv2BzZMNSvkxqsVrvKbk7pSkRMzS"
                + "QBK4WxcQGWxIscmg7Xo3RxpS7dAhfMCTbB+Z/J6J1BEkRd8Yoe2hGN30fPDDRyOW"
                + "Svwor3xTuaM/vXzxuSxqnh/RDXnd9P+QQ8nQhGb/RL1S/kD2zNa6rbJhoXvpojPb"
                + "XgDn23zVZ/fosjKth8lBIZt/73w834F81zGnoSb8ImaFsq8IELb/sR1dAgMBAAGj"
                + "UDBOMB0GA1UdDgQWBBQhRKbX2GDjRwNh+FgNMH1drH0llDAfBgNVHSMEGDAWgBQh"
                + "RKbX2GDjRwNh+FgNMH1drH0llDAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBCwUA"
                + "A4IBAQCfSVSEoK0nCNDEF4QK/AjWzZZa+5GtGV/K19tyiVZ8Sll3c8862Hls5n6c"
                + "dwcbzTUSI+myznhElOTWRsN0PLN7N9/YatfbSxWZ8Y8gDTwUWwsCn4hksvIELFc6"
                + "5ZD2Nwc+BJSzvgGdTi62bDgdiqJEKL6og/w2ewuHS4eLASFliLzB8xeD9Ry3VMnE"
                + "Vo+j6z5nPzDN46LgqZJH7TBOXJLiUC0IbIfDxl8KcmgyepyzgALzHovWFVBkUXbk"
                + "y0PVp+zMRrsmhNWuUKAdSajAdUqvk4E78/WasxkbwRNFI2un+rLcYSqSRtfDIQX6"
                + "xdpk51zM2f3qydeo3Q9e6Jr0tFZL");
        // Runs after the call above and before fifthKnownSignature is assigned, since the static
        // block sits between the field initializers and executes in its textual position.
        decodeSignature(
                "MIIDyzCCArOgAwIBAgIJAOh0h7ehhV7nMA0GCSqGSIb3DQEBCwUAMHwxCzAJBg"
                + "NVBAYTAlVTMRMwEQYDVQQIDApDYWxpZm9ybmlhMRYwFAYDVQQHDA1Nb3VudGFp"
                + "biBWaWV3MRQwEgYDVQQKDAtHb29nbGUgSW5jLjEQMA4GA1UECwwHQW5kcm9pZD"
                + "EYMBYGA1UEAwwPdnJfaW5wdXRfbWV0aG9kMB4XDTE2MDgwOTIyMTAyOVoXDTQz"
                + "MTIyNjIyMTAyOVowfDELMAkGA1UEBhMCVVMxEzARBgNVBAgMCkNhbGlmb3JuaWEx"
                + "FjAUBgNVBAcMDU1vdW50YWluIFZpZXcxFDASBgNVBAoMC0dvb2dsZSBJbmMuMRAw"
                + "DgYDVQQLDAdBbmRyb2lkMRgwFgYDVQQDDA92cl9pbnB1dF9tZXRob2QwggEiMA0G"
                + "CSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDLEjpNrDbgqf2HKratiwiNQYzeXMMx"
                + "z3TLaZnoyRpBrJEs5W7rEmN2V1veLwQYaKoYeox9bBBAw5p18WgAUbxl6Eu62WRo"
                + "eKv9H3aUf4N2JQewK3F8DictgKMCrJMXyROKm4FH9hcyackuyMHxrwT5sf0uq74J"
                + "nwX+AJwn28sDZ144yQYNkgjIxAuTybGleFjy/kHIDSuG/NbJEayjWWMtFzZPLRrD"
                + "HhpxFMC42VVICVlOH0AY5Br6HRSGApCVn655Jnb/yYyHtaYrgrUovC4phLLmBLwG"
                + "5Jtmb1d+8lHpPbTEWvoCMVHulzb6Za4BZg7m1LtzcnsTiNlZOpVsH3IXAgMBAAGj"
                + "UDBOMB0GA1UdDgQWBBSybPQc+zYtE1NtoPBWJXSB/13WOTAfBgNVHSMEGDAWgBSy"
                + "bPQc+zYtE1NtoPBWJXSB/13WOTAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBCwUA"
                + "A4IBAQA3k9rptjQ0ddwm57AvOAjTVX5+3ksqfDcIkk7PDmPam6uh2+IZcmpcIXqc"
                + "0yO0BUpF5hZ5CKLCz1EppufFzDMxOIjpu3dBW9xPaUa7c43QjuGYVXrNSPqfuPWO"
                + "X9+cf8R8W65GTEKYMe3XjIYTNgKrb0a6CIXV3JnTOgV2QlsGAPF4XYkoIMDXmpRN"
                + "nD9Vzj0o0aKK1ZPM1ql0X7/BDy+G544qCGgFsEz2g7g0aLjciO5duyljs5WqQza1"
                + "+pRToY7UZsUPlJ6cWXFTgLcsDck8YRDq4Ve9x/jh4oZYNH/kRTWzRPxw9M7lt22n"
                + "slkEseNPy1yMEr8+0D1U/iYTF8Sn");
    }

    /**
     * Decoded after the static block; like the other public fields, it is read-only to callers and
     * only meaningful as an argument to hasAnySignature or to other equality checks.
     */
    public static final Signature fifthKnownSignature = decodeSignature(
            "MIIDwTCCAqmgAwIBAgIJANQETCKQaFWCMA0GCSqGSIb3DQEBBQUAMHcxCzAJBg"
            + "NVBAYTAlVTMRMwEQYDVQQIDApDYWxpZm9ybmlhMRYwFAYDVQQHDA1Nb3VudGFp"
            + "biBWaWV3MRQwEgYDVQQKDAtHb29nbGUgSW5jLjEQMA4GA1UECwwHQW5kcm9pZD"
            + "ETMBEGA1UEAwwKcGFwZXJzY29wZTAeFw0xNDA2MTkyMjI1MjFaFw00MTExMDQy"
            + "MjI1MjFaMHcxCzAJBgNVBAYTAlVTMRMwEQYDVQQIDApDYWxpZm9ybmlhMRYwFA"
            + "YDVQQHDA1Nb3VudGFpbiBWaWV3MRQwEgYDVQQKDAtHb29nbGUgSW5jLjEQMA4G"
            + "A1UECwwHQW5kcm9pZDETMBEGA1UEAwwKcGFwZXJzY29wZTCCASIwDQYJKoZIhv"
            + "cNAQEBBQADggEPADCCAQoCggEBAJL9/akEIU6gurGJTCWTgLSfbB5dcdQvg+7q"
            + "c2jdUkiUBzrgeTgLArbKGIcmwwVcY8b6o2JT/3E7dPV0/2AWv5crcmY8Igz3BT"
            + "NTpSwJAxJlARGBDkMgazDGzqLiT68R4y7UAIT31XpfQnn9T2LB+GsruCTbN4Kk"
            + "pysepI5AwybeYXAWrYojuvqrbMMP0t1ijwXh3aIfxQNtzpXSWW1zmAJMrbHvlk"
            + "Zi1rxAZ5VJ/wl+VvlSzEzX7F2wk5JzZHyqgIr7JMLN13iWegG/hj381j4fCTXI"
            + "qgPpZYLhbEqtFO8KCUHi8FXnT7zpNh3BIxqwZiz8sRJ27ikPLiFZ23LPuS8CAw"
            + "EAAaNQME4wHQYDVR0OBBYEFNzfMUeXh95rqPeaDNRDW7EXRXtiMB8GA1UdIwQY"
            + "MBaAFNzfMUeXh95rqPeaDNRDW7EXRXtiMAwGA1UdEwQFMAMBAf8wDQYJKoZIhv"
            + "cNAQEFBQADggEBAGO3U8CvulqpqsmNmLkTf/TsFjE9NYHAmn8ObWCBSDckX4SC"
            + "N/iv2+70EgUKfz5Tpv9VKIYsykQutiS4PoocNZfYbprLE2TX4J6lECwrsTq50L"
            + "RQbkTAfJ+RESXEB1n1IbsFRhe5fmiEFCf+QLUf5bvDXTFxwSNhuBOTZ0PfGNp4"
            + "mJZo0fQDdtmiSmVACQr3nVobw0R0f7+cyE7kg73z4v994dF71Jtxv0aVWnA/Yf"
            + "evzgAc967XhldWd7zCklRVWkh7hqYXMCTZ+FohU24x/R7c7/GkiIkD4obrAqFU"
            + "BlO/GNaMswM2+d5QZ9taf7Qkblc3wPv5C4jrE8wxxAMsDlI=");

    /**
     * The last initializer in the class, so reaching it without an exception means all eight
     * decodes succeeded and every public constant is set.
     */
    public static final Signature sixthKnownSignature = decodeSignature(
            "MIIDwTCCAqmgAwIBAgIJAMCTqO1+47DxMA0GCSqGSIb3DQEBBQUAMHcxCzAJBg"
            + "NVBAYTAlVTMRMwEQYDVQQIDApDYWxpZm9ybmlhMRYwFAYDVQQHDA1Nb3VudGFp"
            + "biBWaWV3MRQwEgYDVQQKDAtHb29nbGUgSW5jLjEQMA4GA1UECwwHQW5kcm9pZD"
            + "ETMBEGA1UEAwwKcGFwZXJzY29wZTAeFw0xNDA2MTkyMjI1MDFaFw00MTExMDQy"
            + "MjI1MDFaMHcxCzAJBgNVBAYTAlVTMRMwEQYDVQQIDApDYWxpZm9ybmlhMRYwFA"
            + "YDVQQHDA1Nb3VudGFpbiBWaWV3MRQwEgYDVQQKDAtHb29nbGUgSW5jLjEQMA4G"
            + "A1UECwwHQW5kcm9pZDETMBEGA1UEAwwKcGFwZXJzY29wZTCCASIwDQYJKoZIhv"
            + "cNAQEBBQADggEPADCCAQoCggEBAO4khUyMPRNLcXfaRGz4h7Qz+7jRUr+ccNUQ"
            + "FOdIAJxCF9uHzLODJ9XpPgxFJPz5eB5xqxaGLCRmKOwuQsxdr5EiFy9OCQmtoz"
            + "ZlXh2X1jZ9PJ5SHxV34bKoCD3JIgfFvRiQnrUb8jaECWPLrlyZdp+Vn4axg9Ji"
            + "Pz4YAvlvinaNiZ6UZXiCG0rehOcd+TBjoOuXkhYhst+BPxDftrCoRuYLCsYoXU"
            + "lt4AFV8CD5FV/O5sIl3qvvSah0yNiZH0xF0B5QhpH1ffnTWSOgcs5MpaJYkuY6"
            + "6P1d1oBFFGkFKv0h/TO73DXfSBvVtMhIFGO3xVlYtAxx0N9LnNeb9/IJHDsCAw"
            + "EAAaNQME4wHQYDVR0OBBYEFKEJUsOriPaXCeSZ7AqowzqS7CEeMB8GA1UdIwQY"
            + "MBaAFKEJUsOriPaXCeSZ7AqowzqS7CEeMAwGA1UdEwQFMAMBAf8wDQYJKoZIhv"
            + "cNAQEFBQADggEBALYKDjGxMLTcvG5hTpk7JDH1oB6r7iI45iV6FVKU0d0nJ1Op"
            + "6BwwPGGr5mJEmV+FyhlCfZM66NQ7Mmfq2uBcn1dS/6NCgB3gb9mMZkQU0x8AEK"
            + "Dziwrptzy0orhxRbZbh+EjCWWJHFmpjN4PcaWzae0M0v1wRJf/7WRwa+A02pL"
            + "rglW2oZV2TZp94I6eBAfWsX9WTmeDNRAcXkDJ2iNGGV/Zx9RcMHsXu1wXB0++S"
            + "xho3UKNNpYYP108kLOket+N1G0jFhUzp6Ar9p+ielz5NBmfzL1PGOOWR5MzN1k"
            + "E4YqL7h/aBKUIn0V6rUoOt9V6XoIL3Q14NOg41uIy/QSL/mg=");

    /**
     * Returns true if any of the signatures in the given PackageInfo match any
     * of the provided signatures.
     *
     * @param packageInfo            the package to check signatures of.
     * @param knownSignatureVariants signatures to look for in the package.
     * @return true if any of the package's signatures match any of the knownSignatureVariants.
     */
    public static boolean hasAnySignature(PackageInfo packageInfo,
                                          Signature... knownSignatureVariants) {
        // Read straight from the PackageInfo, so it must be non-null. Android fills this array
        // only when the PackageInfo was requested with signature data
        // (PackageManager.GET_SIGNATURES); otherwise the for-each below throws a
        // NullPointerException.
        Signature[] installedSignatures = packageInfo.signatures;
        // Never reassigned, so it is still false when the method returns it after both loops.
        boolean matchFound = false;
        // The outer loop walks the installed signatures and the inner loop walks the supplied
        // ones. For example, with 2 installed and 3 known signatures, at most 6 comparisons are
        // made. An empty array on either side means no comparison runs and the result is false.
        for (Signature installedSig : installedSignatures) {
            // Calling with no varargs gives an empty array here, so the inner loop does nothing
            // and the method returns false for any package.
            for (Signature knownSig : knownSignatureVariants) {
                // Signature.equals compares the encoded bytes, so a decoded constant matches an
                // installed Signature object that is distinct but has the same content. knownSig
                // is the receiver, so a null entry among the supplied variants throws a
                // NullPointerException instead of being skipped.
                if (knownSig.equals(installedSig)) {
                    // Returns on the first equal pair, so neither the remaining known variants nor
                    // the remaining installed signatures are examined.
                    return true;
                }
            }
        }
        // Reached only when every installed signature was compared with every supplied variant and
        // none was equal.
        return matchFound;
    }

    /**
     * Base64.DEFAULT expects the standard alphabet with padding and tolerates line breaks. Invalid
     * input makes Base64.decode throw IllegalArgumentException, which during static initialization
     * surfaces to the first user of the class as ExceptionInInitializerError.
     */
    private static Signature decodeSignature(String encodedSignature) {
        // The decoded byte array goes straight into the Signature constructor; these are the bytes
        // that hasAnySignature later compares against a package's signatures.
        return new Signature(Base64.decode(encodedSignature, Base64.DEFAULT));
    }
}
