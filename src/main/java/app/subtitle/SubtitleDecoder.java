/*
 * Decodes a metadata sample in one of two formats chosen by kind. Kind 0 parses an application
 * information table: for each application entry it collects a base URL from a transport protocol
 * descriptor (tag 2, label 3) and a URL part from tag 21. It emits one ControlCodeUrl per
 * application that has both. Other kinds read two strings, two long values and a byte range into a
 * single entry.
 */
package app.subtitle;

import I2.K_2;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import n2.M_2;
import n2.N_2;

import app.work.r_2;

public final class SubtitleDecoder extends android.support.v4.media.session.b {

    public final int kind;

    public SubtitleDecoder(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 returns null when the table id is not 't' or no application yields both URL parts.
     * Other kinds return one entry or throw.
     */
    @Override
    public final N_2 l(R2.a_2 inputBuffer, ByteBuffer buffer) {
        int kind = this.kind;
        N_2 aitInfo;
        switch (kind) {
            case 0:
                // get() consumes the table id from the buffer, but the parser below is built over
                // the backing array up to limit. That is why its first skip includes table_id
                // again.
                byte id3 = buffer.get();
                aitInfo = null;
                if (id3 == 't'){
                    byte[] data = buffer.array();
                    int size = buffer.limit();
                    K_2 aitSection = new K_2(data,size);
                    aitSection.t(12); // table_id(8), section_syntax_indicator(1), '0'(1), reserved(2)
                    int sectionLength = aitSection.i(12); // section_length
                    // The section length counts bytes after its own field and includes the 4-byte
                    // CRC, so subtracting 4 stops before the CRC. For example, position 3 and
                    // length 40 give end 39.
                    int sectionEnd = aitSection.f() + sectionLength - 4;
                    aitSection.t(44); // test_application_flag(1), application_type(15), reserved(2), version_number(5), current_next_indicator(1), section_number(8), last_section_number(8), reserved_future_use(4)
                    aitSection.u(aitSection.i(12)); // reserved_future_use(4), common_descriptors_length(12)
                    aitSection.t(16); // reserved_future_use(4), application_loop_length(12)

                    ArrayList<ControlCodeUrl> aits = new ArrayList<>();
                    // Each pass reads one application entry until the CRC is reached.
                    while (aitSection.f() < sectionEnd) {
                        aitSection.t(48); // organisation_id(32), application_id(16)
                        int applicationControlCode = aitSection.i(8);
                        aitSection.t(4); // reserved_future_use(4)
                        int applicationDescriptorsLength = aitSection.i(12);

                        String baseUrl = null;
                        String url = null;

                        // The end is fixed before any descriptor is read, so the seek after the
                        // inner loop lands on the next application however much was consumed.
                        int descriptorsEnd = aitSection.f() + applicationDescriptorsLength;
                        while (aitSection.f() < descriptorsEnd) {
                            int descriptorTag = aitSection.i(8);
                            int descriptorLength = aitSection.i(8);
                            // Known before the body is read, so the seek below realigns to the
                            // next descriptor even for unknown tags or partly read bodies.
                            int nextDescriptorEndPosition = aitSection.f()+descriptorLength;
                            switch (descriptorTag){
                                case 2:
                                    int transportProtocolLabel = aitSection.i(16); // transport_protocol_label(16)
                                    aitSection.t(8); // remote_connection(1), reserved(1), component_tag(6)
                                    // Only label 3 carries URL bases here; other labels leave
                                    // baseUrl as it was.
                                    if (transportProtocolLabel == 3){ // This is an internet transport
                                        // If several bases appear, the last one wins, and URL
                                        // extensions are skipped by their own lengths.
                                        while (aitSection.f() < nextDescriptorEndPosition) {
                                            int urlBaseLength = aitSection.i(8);
                                            byte[] urlBytes = new byte[urlBaseLength];
                                            aitSection.l(urlBytes, urlBaseLength);
                                            // String decoding with a charset replaces bytes
                                            // outside US-ASCII instead of failing.
                                            baseUrl = new String(urlBytes, StandardCharsets.US_ASCII);
                                            int urlExtensionCount = aitSection.i(8);
                                            for (int j = 0; j < urlExtensionCount; j++) {
                                                int urlExtensionLength = aitSection.i(8);
                                                aitSection.u(urlExtensionLength);
                                            }
                                        }
                                    }
                                    break;
                                case 21:
                                    // The whole descriptor body becomes the URL part appended
                                    // after the base.
                                    byte[] urlBytes = new byte[descriptorLength];
                                    aitSection.l(urlBytes, descriptorLength);
                                    url = new String(urlBytes, StandardCharsets.US_ASCII);
                                    break;
                            }
                            // Positions from f() are byte offsets, while q() is given bits, hence
                            // the multiplication by 8.
                            aitSection.q(nextDescriptorEndPosition*8);
                        }
                        // Realign to the start of the next application entry.
                        aitSection.q(descriptorsEnd*8);
                        // Both parts are declared per application, so an entry missing either adds
                        // nothing. Base "x/" and part "y" become "x/y".
                        if ((baseUrl != null) && url != null) {
                            String fullUrl = baseUrl.concat(url);
                            aits.add(new ControlCodeUrl(applicationControlCode, fullUrl));
                        }
                    }
                    // An empty list yields null rather than an empty result.
                    if(!aits.isEmpty()){
                        aitInfo = new N_2(aits);
                    }
                }
                return aitInfo;
            default:
                r_2 parsableByteArray = new r_2(buffer.array(), buffer.limit());
                String firstString = parsableByteArray.v();
                // A missing string throws NullPointerException instead of building a partial
                // entry.
                Objects.requireNonNull(firstString);
                String secondString = parsableByteArray.v();
                Objects.requireNonNull(secondString);
                long timescale = parsableByteArray.u();
                long presentationTimeDelta = parsableByteArray.u();
                // The copy is independent of the input's backing array, so later reuse of that
                // buffer leaves the entry's bytes unchanged.
                byte[] messageData = Arrays.copyOfRange(parsableByteArray.a, parsableByteArray.b_2, parsableByteArray.c);
                M_2[] entries = new M_2[1];
                entries[0] = new T2.a_2(firstString, secondString, timescale, presentationTimeDelta, messageData);
                aitInfo = new N_2(entries);
                return aitInfo;
        }
    }

}
