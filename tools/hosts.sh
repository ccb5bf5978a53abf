#!/usr/bin/env bash
# Maps the fixed host names the code calls (stubs/hosts) to this machine in /etc/hosts, for the
# system's ping tool; the JVM reads stubs/hosts itself through -Djdk.net.hosts.file. Idempotent.
set -euo pipefail
cd "$(dirname "$0")/.."
grep -q '# zxt stand-ins' /etc/hosts 2>/dev/null && exit 0
{ echo '# zxt stand-ins'; grep -v '^#' stubs/hosts; } >> /etc/hosts
