/*
 * Groups shared constants as nested interfaces, so each field is implicitly public static final
 * and is read as ConstantPool.Group.NAME. Several of the groups are empty.
 */
package com.jallanex.brigadefounding.util;

public interface ConstantPool {

    interface BooleanType {
        boolean TRUEDATA = true;
        boolean FLASEDATA = false;
    }

    interface PageLimit {
        /**
         * Two page sizes: 15 by default and 10 for brand lists.
         */
        int pageSize = 15, brandPageSize = 10;
    }

    interface NumCode {

        /**
         * Named integers from 0 to 12, each equal to the number its name spells.
         */
        int ZEROCODE = 0;
        int ONECODE = 1;
        int TWOCODE = 2;
        int THREECODE = 3;
        int FOURCODE = 4;
        int FIVECODE = 5;
        int SIXCODE = 6;
        int SEVENCODE = 7;
        int EIGHTCODE = 8;
        int NINECODE = 9;
        int TENCODE = 10;
        int ELEVENCODE = 11;
        int TWELVECODE = 12;
    }

    interface RespCode {

    }

    interface RespParam {

    }

    interface RequestData {

    }

    interface JumpData {

    }

    interface URL {
        String Privacy = "http://app.hotel-service.example/hotel/legal.html";
        String Register = "http://app.hotel-service.example/hotel/legal.html";
    }


    interface ReqParam {

    }


    interface Extra {

    }

    interface Method {
    }

    interface Prefix {
        String MEDIA_TYPE_APP_JSON = "application/json";
    }

    interface HandlerCode {
        /**
         * Handler message code whose value is 1.
         */
        int HANDLERHOMESHOW = 0X0001;
    }

}
